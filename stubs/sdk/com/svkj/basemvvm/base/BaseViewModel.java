// Stand-in for the MVVM base library's BaseViewModel: an AndroidViewModel whose clickBack closes its page.
package com.svkj.basemvvm.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.svkj.basemvvm.command.ClickCommand;

public class BaseViewModel extends AndroidViewModel {
    /** Set by clickBack; MvvmActivity goes back when it changes. */
    final MutableLiveData<Boolean> backEvent = new MutableLiveData<>();

    public ClickCommand<Object> clickBack = new ClickCommand<>(() -> backEvent.setValue(true));

    public BaseViewModel(Application application) {
        super(application);
    }
}
