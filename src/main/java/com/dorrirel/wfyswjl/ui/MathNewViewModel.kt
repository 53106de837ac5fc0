/*
 * Holds state for a math practice screen with a bottom tab bar. The selected tab starts at -1,
 * meaning none is chosen, and each of the ten click commands sets it to its own fixed index from 0
 * to 9. The question index and the wrong-answer count both start at 0, and the result flag starts
 * false.
 */
package com.dorrirel.wfyswjl.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.svkj.basemvvm.base.BaseViewModel

import com.svkj.basemvvm.command.ClickCommand

class MathNewViewModel (application: Application): BaseViewModel(application){
    //底部导航tab
    val tabIndexData = MutableLiveData<Int>(-1)
    //掌握进度  当前第几题
    val currentIndex = MutableLiveData(0)
    //掌握进度  错题数
    val wrongCount = MutableLiveData(0)
    //是否有结果
    val haveResult = MutableLiveData(false)
    //点击切换tab
    val click0 = ClickCommand<Any> { tabIndexData.value = 0 }
    val click1 = ClickCommand<Any> { tabIndexData.value = 1 }
    val click2 = ClickCommand<Any> { tabIndexData.value = 2 }
    val click3 = ClickCommand<Any> { tabIndexData.value = 3 }
    val click4 = ClickCommand<Any> { tabIndexData.value = 4 }
    val click5 = ClickCommand<Any> { tabIndexData.value = 5 }
    val click6 = ClickCommand<Any> { tabIndexData.value = 6 }
    val click7 = ClickCommand<Any> { tabIndexData.value = 7 }
    val click8 = ClickCommand<Any> { tabIndexData.value = 8 }
    val click9 = ClickCommand<Any> { tabIndexData.value = 9 }

    //最多取几个数字
    val type1NumMax = "10,20,50,100,500,1000".split(",")

    //可以测几道题
    val type1Size = "10,20,30,40,50,60".split(",")
}
