// Stand-in for the ad SDK's data binding mapper: like the adapters library's, it holds no layouts.
package com.hhjz.adlib;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
