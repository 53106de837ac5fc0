// Stand-in for the MVVM base library's MvvmActivity: binds the layout to the view model, then initView, initData, initListener.
package com.svkj.basemvvm.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class MvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V mViewDataBinding;
    protected VM mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel();
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        mViewDataBinding.setLifecycleOwner(this);
        mViewModel.backEvent.observe(this, back -> onBackPressed());
        initView();
        initData();
        initListener();
    }

    protected abstract int getLayoutId();

    protected abstract VM getViewModel();

    protected abstract int getBindingVariable();

    protected abstract void initView();

    protected abstract void initData();

    protected void initListener() {
    }

    protected boolean enableToolbar() {
        return false;
    }

    public Context getContext() {
        return this;
    }

    protected <T extends ViewModel> T provideViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }
}
