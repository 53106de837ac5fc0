/*
 * Sets up a full-screen portrait one-tap login page on UMVerifyHelper. It installs a click
 * listener that reacts to the page's event codes, replaces any registered custom views with a
 * single switch link that opens LoginActivity, and then builds and applies the UI config. That
 * config covers the two agreement links, colors, animations, the logo and the orientation.
 * configAuthPage must run before the helper shows the page for these settings to take effect.
 * BaseUIConfig.release clears the listener and views afterwards.
 */
package com.dorrirel.wfyswjl.ui.sign

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.widget.Toast

import com.dorrirel.wfyswjl.ConstantsPool
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.utils.MaskUtil
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.view.UMAuthRegisterViewConfig
import com.umeng.umverify.view.UMAuthUIConfig

import org.json.JSONException
import org.json.JSONObject

class FullPortConfig(activity: Activity, authHelper: UMVerifyHelper) : BaseUIConfig(activity, authHelper) {
    /**
     * This is the log tag for every message from this page's click listener.
     */
    private val TAG = "全屏竖屏样式"
    /**
     * The work happens in this order: first the listener, then the custom views are cleared and
     * re-added, and last the built UI config is passed to the helper in one setAuthUIConfig call.
     */
    override fun configAuthPage() {
        //授权页控件点击事件
        mAuthHelper.setUIClickListener { code: String?, context: Context?, jsonString: String? ->
            try {
                // The whole payload is parsed before the code is checked. If parsing throws
                // JSONException, the catch below skips every branch for that click, including the
                // back-button one that quits the page and finishes the Activity.
                val jsonObj = JSONObject(jsonString)
                when (code) {
                    "700000" -> {
                        Log.e(TAG, "点击了授权页默认返回按钮")
                        mAuthHelper.quitLoginPage()
                        mActivity.finish()
                    }

                    "700001" -> Log.e(TAG, "点击了授权页默认切换其他登录方式")

                    "700002" -> {
                        // getBoolean throws when the key is absent, and that is caught the same
                        // way. The toast only appears when the payload reports the box as
                        // unchecked.
                        if (!jsonObj.getBoolean("isChecked")) {
                            Toast.makeText(mContext, R.string.custom_toast, Toast.LENGTH_SHORT).show()
                        }
                    }

                    "700003" -> Log.e(TAG, "checkbox状态变为" + jsonObj.getBoolean("isChecked"))
                    "700004" -> Log.e(TAG, "点击协议，name: " + jsonObj.getString("name") + ", url: " + jsonObj.getString("url"))
                }
            } catch (exception: JSONException) {
                // 解析失败时忽略本次点击
            }
        }
        //移除自定义View需要调用
        mAuthHelper.removeAuthRegisterXmlConfig()
        //移除注册的View方法也要调用
        mAuthHelper.removeAuthRegisterViewConfig()
        // Clearing both registrations first means that calling configAuthPage again starts from no
        // custom views, so the switch view is registered once under the key "switch_msg".
        mAuthHelper.addAuthRegistViewConfig(
            "switch_msg", UMAuthRegisterViewConfig.Builder()
                .setView(initSwitchView(350))
                .setRootViewId(0)
                .setCustomInterface { context ->
                    MaskUtil.dismissMaskDialog()
                    // LoginActivity's result comes back to mActivity under request code 200. The
                    // page is quit only after that launch has been started.
                    mActivity.startActivityForResult(Intent(mActivity, LoginActivity::class.java), 200)
                    mAuthHelper.quitLoginPage()
                }
                .build()
        )
        val uiConfigBuilder = UMAuthUIConfig.Builder()
        //Android 8.0 上跟随下层Activity方向，其余版本竖屏
        var orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // Only API level 26 exactly takes BEHIND. Every other level, older or newer, stays on
        // SENSOR_PORTRAIT.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }
        // Both agreement URLs are built at configuration time from the app name,
        // ConstantsPool.companyName and the package name, so they reflect those values as they are
        // when configAuthPage runs.
        uiConfigBuilder
            .setAppPrivacyOne(
                "《用户协议》",
                "https://legal.example/util/yhxy.html?appName=${mContext.getString(R.string.app_name)}&appTheme=${ConstantsPool.companyName}&channel=huawei&appPackageName=${mContext.packageName}"
            )
            .setAppPrivacyTwo(
                "《隐私政策》",
                "https://legal.example/util/ysxy.html?appName=${mContext.getString(R.string.app_name)}&appTheme=${ConstantsPool.companyName}&channel=huawei&appPackageName=${mContext.packageName}"
            )
            .setAppPrivacyColor(0xFF888888.toInt(), Color.parseColor("#002E00")) // 基础文字颜色  协议文字颜色
            .setSwitchAccHidden(true) // 切换其它登录方式隐藏
            .setLogBtnToastHidden(true)
            /*状态栏颜色*/
            .setStatusBarColor(Color.parseColor("#026ED1"))
            .setLightColor(true)
            .setWebNavTextSizeDp(20)
            /*动画*/
            .setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("in_activity", "out_activity")
            /*隐私协议前缀 后缀*/
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setPageBackgroundPath("page_background_color")
            .setLogBtnBackgroundPath("login_btn_bg")
            .setScreenOrientation(orientation)
        // The logo is set outside the chain, from the launcher icon, and the builder is only
        // turned into a config after that.
        uiConfigBuilder.setLogoImgDrawable(mContext.resources.getDrawable(R.mipmap.ic_launcher))
        mAuthHelper.setAuthUIConfig(uiConfigBuilder.create())
    }

}
