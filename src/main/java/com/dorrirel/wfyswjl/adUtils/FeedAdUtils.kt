/*
 * Lets a caller show a feed ad into its own FrameLayout: showAD passes the wrapped activity,
 * container, type, description and listener unchanged to the shared ADPlayerInstance and returns
 * nothing.
 */
package com.dorrirel.wfyswjl.adUtils

import android.app.Activity
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener

class FeedAdUtils(val mContext: Activity, ) {
    var context: Activity? = mContext
    var mTTFeedAd: TTFeedAd? = null // ttfeed ad to show

    var TAG = "FeedAdUtils"
    lateinit var mediaId: String
    lateinit var flContent: FrameLayout
    fun showAD(frameLayout: FrameLayout, type: Int, desc: String, listener: ADSDKListener) {
        ADPlayerInstance.getInstance().showFeed(mContext, frameLayout, type, desc, listener)
    }
}
