package com.dorrirel.wfyswjl.ui.sign

import android.app.Activity
import android.util.Log

import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener

import org.json.JSONObject

/**
 * One-key login: shows the carrier's auth page in the given look and waits for its token. A back
 * press on the page is a cancel; any other failure (no SIM, no carrier) is a failure. Callers fall
 * back to LoginActivity on both.
 */
class LoginHelper(val activity: Activity) {
    private var loginSuccessCallback: (() -> Unit)? = null
    private var loginFailedCallback: (() -> Unit)? = null
    private var loginCancelCallback: (() -> Unit)? = null
    private var authHelper: UMVerifyHelper? = null
    private var uiConfig: AuthPageConfig? = null

    fun setLoginSuccessCallback(callback: () -> Unit) {
        loginSuccessCallback = callback
    }

    fun setLoginFailedCallback(callback: () -> Unit) {
        loginFailedCallback = callback
    }

    fun setLoginCancelCallback(callback: () -> Unit) {
        loginCancelCallback = callback
    }

    fun startLogin(type: UI_TYPE = UI_TYPE.FULL_PORT) {
        val helper = UMVerifyHelper.getInstance(activity, tokenListener)
        authHelper = helper
        helper.setAuthListener(tokenListener)
        uiConfig = BaseUIConfig.init(type, activity, helper)
        uiConfig?.configAuthPage()
        helper.getLoginToken(activity, TOKEN_TIMEOUT_MS)
    }

    private val tokenListener = object : UMTokenResultListener {
        override fun onTokenSuccess(ret: String) {
            // The page being shown is reported here too; only a token ends the login.
            if (codeOf(ret) == CODE_TOKEN) {
                finishLogin()
                loginSuccessCallback?.invoke()
            }
        }

        override fun onTokenFailed(ret: String) {
            Log.d(TAG, "onTokenFailed: $ret")
            finishLogin()
            if (codeOf(ret) == CODE_CANCEL) {
                loginCancelCallback?.invoke()
            } else {
                loginFailedCallback?.invoke()
            }
        }
    }

    private fun codeOf(ret: String): String = JSONObject(ret).optString("code")

    private fun finishLogin() {
        authHelper?.quitLoginPage()
        uiConfig?.release()
    }

    companion object {
        private const val TAG = "LoginHelper"
        private const val TOKEN_TIMEOUT_MS = 5000
        private const val CODE_TOKEN = "600000"
        private const val CODE_CANCEL = "700000"
    }
}
