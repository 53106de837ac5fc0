/*
 * Sets up a full-screen portrait one-tap login page that, through the privacy alert settings,
 * shows an agreement pop-up when login is tapped before consent. The click listener tolerates
 * empty or malformed payloads and logs each pop-up event code. A switch view opens LoginActivity
 * for another login path. Before building the config it calls updateScreenSize with the chosen
 * orientation and sizes the pop-up from the result, so that call must stay ahead of the size
 * reads. The finished config is applied to the helper in a single call.
 */
package com.dorrirel.wfyswjl.ui.sign

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast

import com.dorrirel.wfyswjl.R
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.view.UMAuthRegisterViewConfig
import com.umeng.umverify.view.UMAuthUIConfig

import org.json.JSONException
import org.json.JSONObject

class FullPortPrivacyConfig(activity: Activity, authHelper: UMVerifyHelper) : BaseUIConfig(activity,authHelper) {
    private val TAG = "全屏竖屏弹窗样式"
    override fun configAuthPage() {
        //授权页控件点击事件
        mAuthHelper.setUIClickListener { code: String?, context: Context?, jsonString: String? ->
            var jsonObj: JSONObject? = null
            // An empty or null payload leaves jsonObj null. A malformed one becomes an empty
            // object, so optBoolean then returns false and code 700002 still shows the toast.
            try {
                if (!TextUtils.isEmpty(jsonString)) {
                    jsonObj = JSONObject(jsonString)
                }
            } catch (exception: JSONException) {
                jsonObj = JSONObject()
            }
            when (code) {
                "700000" -> {
                    Log.e(TAG, "点击了授权页默认返回按钮")
                    mAuthHelper.quitLoginPage()
                    mActivity.finish()
                }

                "700001" -> {Log.e(TAG, "点击了授权页默认切换其他登录方式")}

                "700002" -> {
                    // Through optBoolean, a missing "isChecked" counts as false, so the toast is
                    // shown rather than an exception thrown.
                    if (!jsonObj!!.optBoolean("isChecked")) {
                        Toast.makeText(mContext, R.string.custom_toast, Toast.LENGTH_SHORT).show()
                    }
                }

                "700003" -> {Log.e(TAG, "checkbox状态变为" + jsonObj!!.optBoolean("isChecked"))}
                "700004" -> {Log.e(TAG, "点击协议，name: " + jsonObj!!.optString("name") + ", url: " + jsonObj.optString("url"))}
                "700006" -> {Log.e(TAG, "点击授权页一键登录按钮拉起了授权页协议二次弹窗")}
                "700007" -> {Log.e(TAG, "授权页协议二次弹窗已关闭")}
                "700008" -> {Log.e(TAG, "授权页协议二次弹窗点击同意并继续")}
                "700009" -> {Log.e(TAG, "点击授权页协议二次弹窗协议")}
            }
        }
        //移除自定义View需要调用
        mAuthHelper.removeAuthRegisterXmlConfig()
        //移除注册的View方法也要调用
        mAuthHelper.removeAuthRegisterViewConfig()
        // This is the same clear-then-register order as in the other configs, so repeated calls
        // keep only the one "switch_msg" view.
        mAuthHelper.addAuthRegistViewConfig(
            "switch_msg", UMAuthRegisterViewConfig.Builder()
                .setView(initSwitchView(350))
                .setRootViewId(0)
                .setCustomInterface { context ->
                    Toast.makeText(mContext, "切换到短信登录方式", Toast.LENGTH_SHORT).show()
                    val intent = Intent(mActivity, LoginActivity::class.java)
                    // The request code here is 1002, so mActivity's result handling has to match
                    // that value for this config.
                    mActivity.startActivityForResult(intent,1002)
                    mAuthHelper.quitLoginPage()
                }
                .build()
        )
        val uiConfigBuilder = UMAuthUIConfig.Builder()
        //Android 8.0 上跟随下层Activity方向，其余版本竖屏
        var orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }
        // This runs before the two lines below read mScreenHeightDp and mScreenWidthDp; without it
        // both would still be 0. When orientation is BEHIND, updateScreenSize resolves it from the
        // Activity's requested orientation.
        updateScreenSize(orientation)
        val halfSH = (mScreenHeightDp / 2f).toInt() // 屏幕高度的一半
        // The integer product is divided as a float and then truncated. With a width of 362dp, 362
        // * 3 = 1086, 1086 / 4f = 271.5, giving 271. With a height of 781dp, halfSH is 390.
        val wightSW = (mScreenWidthDp * 3 / 4f).toInt() // 屏幕宽度75%
        // Because channel is a fixed string matching the first test, phone is always 0, and that
        // value is appended to the second agreement URL.
        val channel = "huawei"
        // 华为、荣耀渠道为0，其余渠道为1
        val phone= if ("huawei" == channel || "honor" == channel) {
            0
        } else {
            1
        }
        // The transparent status bar plus LAYOUT_FULLSCREEN lets the page draw under the status
        // bar.
        uiConfigBuilder
            .setAppPrivacyOne("《用户协议》","https://legal.example/com.dorrirel.wfyswjl/huawei/yhxy.html")
            .setAppPrivacyTwo("《隐私政策》","https://legal.example/com.dorrirel.wfyswjl/huawei/ysxy.html?recommended=$phone")
            .setAppPrivacyColor(0xFF888888.toInt(), Color.parseColor("#002E00")) // 基础文字颜色  协议文字颜色
            .setSwitchAccHidden(true) // 切换其它登录方式隐藏
            .setLogBtnToastHidden(true)
            /*状态栏颜色*/
            .setNavColor(Color.parseColor("#026ED2"))
            .setStatusBarColor(Color.TRANSPARENT)
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            .setWebViewStatusBarColor(Color.parseColor("#026ED2"))
            .setLightColor(false)
            .setBottomNavColor(Color.TRANSPARENT)
            .setWebNavTextSizeDp(20)
            .setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("in_activity", "out_activity")
            .setProtocolShakePath("protocol_shake")
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setPageBackgroundPath("page_background_color")
            .setLogoImgPath("mytel_app_launcher")
            .setLogBtnBackgroundPath("login_btn_bg")
            .setScreenOrientation(orientation)
            /*弹窗*/
            .setPrivacyAlertIsNeedShow(true)
            .setPrivacyAlertIsNeedAutoLogin(true)
            .setPrivacyAlertAlignment(Gravity.CENTER) // 弹框位置
            .setPrivacyAlertBackgroundColor(Color.WHITE)
            .setPrivacyAlertMaskAlpha(0.1f) // 弹窗透明度
            .setPrivacyAlertWidth(wightSW)
            .setPrivacyAlertHeight(halfSH)
            .setPrivacyAlertCornerRadiusArray(intArrayOf(10, 10, 10, 10)) // 圆角
            .setPrivacyAlertTitleTextSize(15)
            .setPrivacyAlertTitleColor(Color.BLACK)
            .setPrivacyAlertContentTextSize(12)
            .setPrivacyAlertContentColor(Color.BLUE)
            .setPrivacyAlertContentBaseColor(Color.RED)
            .setPrivacyAlertContentHorizontalMargin(40)
            .setPrivacyAlertContentVerticalMargin(30)
            // 弹窗按钮
            .setPrivacyAlertBtnTextColor(Color.WHITE)
            .setPrivacyAlertBtnTextColorPath("privacy_alert_btn_color")
            .setPrivacyAlertEntryAnimation("in_activity")
            .setPrivacyAlertExitAnimation("out_activity")
        // Every builder setting above, including the pop-up sizes computed from the screen, is
        // applied only when this create() result is handed to the helper.
        mAuthHelper.setAuthUIConfig(uiConfigBuilder.create())
    }

}
