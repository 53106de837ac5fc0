package com.dorrirel.wfyswjl.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel

/**
 * The chosen way to pay on the VIP page: 0 WeChat, 1 Alipay.
 */
class VipViewModel(application: Application) : BaseViewModel(application) {
    val paySelectedIndex = MutableLiveData(0)

    fun setPaySelectedIndex(index: Int) {
        paySelectedIndex.value = index
    }
}
