// Stand-in for the MVVM base library's BaseViewModel: an AndroidViewModel whose clickBack closes its page.
package com.svkj.basemvvm.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import l.b0.a.c.b.b;

public class BaseViewModel extends AndroidViewModel {
    /** Set by clickBack; MvvmActivity goes back when it changes. */
    final MutableLiveData<Boolean> backEvent = new MutableLiveData<>();

    public b<Object> clickBack = new b<>(() -> backEvent.setValue(true));

    public BaseViewModel(Application application) {
        super(application);
    }
}
