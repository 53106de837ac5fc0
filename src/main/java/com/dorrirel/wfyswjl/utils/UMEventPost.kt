/*
 * Defines the analytics event keys and source codes, and sends events to Umeng's MobclickAgent. An
 * event is sent either bare by key or with one "source" attribute holding an Int, such as a
 * BUY_VIP_SUCCESS_FROM_* code.
 */
package com.dorrirel.wfyswjl.utils

import android.content.Context
import android.util.Log
import com.umeng.analytics.MobclickAgent
import java.util.Collections

object UMEventPost {
    const val BUY_VIP_SUCCESS = "BUY_VIP_SUCCESS"
    const val BUY_VIP_SUCCESS_FROM_MATH = 0
    const val BUY_VIP_SUCCESS_FROM_PAGE_RESTORE = 1
    const val BUY_VIP_SUCCESS_FROM_CHINESE = 2
    const val BUY_VIP_SUCCESS_FROM_ENGLISH = 3
    const val BUY_VIP_SUCCESS_FROM_CALCULATOR = 4
    const val BUY_VIP_SUCCESS_FROM_SPLASH = 5
    const val BUY_VIP_SUCCESS_FROM_MINE = 6

    const val BUY_VIP_FROM_SPLASH_CLICK = "BUY_VIP_FROM_SPLASH_CLICK"
    const val BACK_VIP_FROM_SPLASH_CLICK = "BACK_VIP_FROM_SPLASH_CLICK"

    const val SHOW_VIP_PAGE_FROM_SPLASH = "SHOW_VIP_PAGE_FROM_SPLASH"

    const val AGREE_COMPANY_AGREEMENT = "AGREE_COMPANY_AGREEMENT"

    fun postEvent(context: Context, key: String) {
        // Only this overload writes a debug log line.
        Log.d("lzy", "postEvent: $key")
        MobclickAgent.onEvent(context, key)
    }

    fun postEvent(context: Context, key: String, i: Int) {
        // The attribute map is immutable and always holds the single key "source".
        val singletonMap: Map<String, Int> = Collections.singletonMap("source", i)
        MobclickAgent.onEventObject(context, key, singletonMap)
    }
}
