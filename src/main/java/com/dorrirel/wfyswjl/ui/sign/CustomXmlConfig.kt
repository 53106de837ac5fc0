/*
 * Fills configAuthPage for the custom look. Earlier registered views are cleared first, so a
 * second call replaces the extra row instead of adding another.
 */
package com.dorrirel.wfyswjl.ui.sign

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.dorrirel.wfyswjl.R
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.view.UMAuthRegisterViewConfig
import com.umeng.umverify.view.UMAuthUIConfig

/** The auth page with the app's own logo and a "other login" row that opens LoginActivity. */
class CustomXmlConfig(activity: Activity, authHelper: UMVerifyHelper) : BaseUIConfig(activity, authHelper) {
    override fun configAuthPage() {
        // Code 700000, the same code LoginHelper treats as a cancel, closes both the auth page and
        // the host Activity; other codes are ignored.
        mAuthHelper.setUIClickListener { code: String?, _: Context?, _: String? ->
            if (code == "700000") {
                mAuthHelper.quitLoginPage()
                mActivity.finish()
            }
        }
        mAuthHelper.removeAuthRegisterXmlConfig()
        mAuthHelper.removeAuthRegisterViewConfig()
        mAuthHelper.addAuthRegistViewConfig(
            "switch_msg", UMAuthRegisterViewConfig.Builder()
                .setView(initSwitchView(420))
                .setRootViewId(0)
                .setCustomInterface {
                    // Request code 200 comes back in mActivity's onActivityResult; the auth page
                    // is closed after LoginActivity starts.
                    mActivity.startActivityForResult(Intent(mActivity, LoginActivity::class.java), 200)
                    mAuthHelper.quitLoginPage()
                }
                .build()
        )
        mAuthHelper.setAuthUIConfig(
            UMAuthUIConfig.Builder()
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                .setLogoImgDrawable(mContext.resources.getDrawable(R.mipmap.ic_launcher))
                .create()
        )
    }
}
