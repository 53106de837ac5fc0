package com.dorrirel.wfyswjl.net

import com.dorrirel.wfyswjl.MyApplication
import com.dorrirel.wfyswjl.bean.LoginNewBean
import com.dorrirel.wfyswjl.net.interceptors.OnResponseListener
import com.dorrirel.wfyswjl.utils.SharePreferenceUtils
import com.google.gson.Gson

/**
 * The client of the account calls, whose answer is a session (LoginNewBean). [session] keeps the
 * new session as the app's own: token and user id saved, the cached tokens dropped.
 */
class LoginNet private constructor() : Net() {

    internal fun login(path: String, body: ByteArray, keep: Boolean, listener: OnResponseListener) {
        request(path, body, "application/json", object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                if (keep) session(data as LoginNewBean)
                listener.onSuccess(data)
            }

            override fun onError(code: String?, msg: String?, json: String?) = listener.onError(code, msg, json)
        }) { Gson().fromJson(it, LoginNewBean::class.java) }
    }

    private fun session(bean: LoginNewBean) {
        SharePreferenceUtils.saveToken(MyApplication.getmInstance(), bean.authorization)
        MyApplication.setUserId(bean.userId)
        Net.get().clear()
        clear()
    }

    companion object {
        private val instance = LoginNet()

        @JvmStatic
        fun get(): LoginNet = instance
    }
}
