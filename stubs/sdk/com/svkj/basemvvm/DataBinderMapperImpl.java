// Stand-in for the MVVM base library's data binding mapper: like the adapters library's, it holds no layouts.
package com.svkj.basemvvm;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
