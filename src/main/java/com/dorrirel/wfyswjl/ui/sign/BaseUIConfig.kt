/*
 * Shared base for the one-tap login authorization page configurations built on UMVerifyHelper. It
 * holds the hosting Activity and the helper, builds the centered text view that subclasses
 * register as a custom control, and works out the screen width and height in dp for the effective
 * orientation. The companion factory picks a concrete config by UI type. A caller then runs
 * configAuthPage, and later release clears what was set on the helper. updateScreenSize is the
 * only writer of mScreenWidthDp and mScreenHeightDp, so a subclass that sizes elements from them
 * must call it first.
 */
package com.dorrirel.wfyswjl.ui.sign

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.util.TypedValue
import android.view.Surface
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.utils.DensityUtils
import com.umeng.umverify.UMVerifyHelper

/**
 * 授权页UI配置的基类
 */
abstract class BaseUIConfig(@JvmField var mActivity: Activity, @JvmField var mAuthHelper: UMVerifyHelper) : AuthPageConfig {
    /**
     * The application context, rather than the Activity, is used to create views, load strings and
     * show toasts.
     */
    @JvmField
    var mContext: Context = mActivity.applicationContext
    /**
     * Both sizes stay 0 until updateScreenSize runs; after that they hold the screen size as seen
     * in the resolved orientation, not the raw display size.
     */
    var mScreenHeightDp = 0
    var mScreenWidthDp = 0
    /**
     * SDK自定义控件初始化方式
     */
    fun initSwitchView(marginTop: Int): View {
        // marginTop is given in dp and converted to px, so a caller's 350 places the view 350dp
        // below the top of its root. Its height is fixed at 50dp and its width wraps the text.
        val mTextView = TextView(mContext)
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(mContext, 50f))
        layoutParams.setMargins(0, DensityUtils.dp2px(mContext, marginTop.toFloat()), 0, 0)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        mTextView.setText(R.string.switch_msg)
        mTextView.setTextColor(Color.BLACK)
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        mTextView.layoutParams = layoutParams
        return mTextView
    }

    /**
     * 释放授权页相关的监听和自定义配置
     */
    override fun release() {
        // This undoes what configAuthPage implementations register: the click listener, the auth
        // listener and the custom views or XML. The listener lambdas capture mActivity, so
        // clearing them stops the helper from keeping it reachable.
        mAuthHelper.releasePreLoginResultListener() //释放授权页预取号监听
        mAuthHelper.setAuthListener(null) //释放授权监听
        mAuthHelper.setUIClickListener(null) //释放UI点击事件
        mAuthHelper.removeAuthRegisterViewConfig() //移除自定义view
        mAuthHelper.removeAuthRegisterXmlConfig() //移除自定义xml
    }

    /**
     * @param orientation 屏幕方向，传 SCREEN_ORIENTATION_BEHIND 时使用Activity请求的方向
     */
    fun updateScreenSize(orientation: Int) {
        // Both dimensions are taken in the display's current pixel terms, before any swap for the
        // orientation below.
        val height: Int = DensityUtils.px2dp(mContext, DensityUtils.getPhoneHeightPixels(mContext)).toInt()
        val width: Int = DensityUtils.px2dp(mContext, DensityUtils.getPhoneWidthPixels(mContext)).toInt()
        var rotation: Int = mActivity.getWindowManager().getDefaultDisplay().getRotation()
        var currentOrientation = orientation
        // This applies the doc comment's rule before the mapping below.
        if (currentOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            currentOrientation = mActivity.getRequestedOrientation()
        }
        when (currentOrientation) {
            // If the Activity's requested orientation is also BEHIND or UNSPECIFIED, the display's
            // own rotation is kept.
            ActivityInfo.SCREEN_ORIENTATION_BEHIND, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED -> {}
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> rotation = Surface.ROTATION_90
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> rotation = Surface.ROTATION_180
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT -> rotation = Surface.ROTATION_180
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE -> rotation = Surface.ROTATION_90
            else -> {}
        }
        // Rotation 90 or 270 swaps the pair. For example, if the display yields width 360 and
        // height 780, a landscape request sets rotation 90, giving mScreenWidthDp 780 and
        // mScreenHeightDp 360. Any other rotation value leaves both fields unchanged.
        when (rotation) {
            Surface.ROTATION_180, Surface.ROTATION_0 -> {
                mScreenWidthDp = width
                mScreenHeightDp = height
            }

            Surface.ROTATION_90, Surface.ROTATION_270 -> {
                mScreenWidthDp = height
                mScreenHeightDp = width
            }

            else -> {}
        }
    }

    /**
     * There is no per-resume work here; subclasses may override it.
     */
    override fun onResume() {

    }

    companion object {
        /**
         * 按UI类型创建对应的授权页配置，不支持的类型返回null
         */
        fun init(type: UI_TYPE, activity: Activity, authHelper: UMVerifyHelper): AuthPageConfig? {
            // Each supported type gets a fresh config bound to the same activity and helper. For
            // any other type the result is null, so callers must check it before calling
            // configAuthPage.
            return when (type) {
                UI_TYPE.FULL_PORT -> FullPortConfig(activity, authHelper)
                UI_TYPE.FULL_PORT_PRIVACY -> FullPortPrivacyConfig(activity, authHelper)
                UI_TYPE.CUSTOM_XML -> CustomXmlConfig(activity, authHelper)
                else -> null
            }
        }
    }
}
