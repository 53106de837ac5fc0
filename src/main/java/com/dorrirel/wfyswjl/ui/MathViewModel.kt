/*
 * Keeps the selected bottom tab as LiveData, starting at 1, and onClick sets it to whatever value
 * is passed.
 */
package com.dorrirel.wfyswjl.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.svkj.basemvvm.base.BaseViewModel

class MathViewModel (application: Application): BaseViewModel(application){
    //底部导航tab
    val tabIndexData = MutableLiveData<Int>(1)

    fun onClick(value:Int){
        tabIndexData.value = value
    }

}
