/*
 * Lets the user delete their account. Tapping confirm opens a LogOffDialog, and the dialog's
 * confirm action calls ServerApi.deleteUser. On success it shows a toast and calls getUserInfo,
 * which caches the returned UserInfo in MyApplication, sets result 200 and finishes. A deletion
 * error shows the server message and finishes. login clears both network clients and the saved
 * token, logs in again, stores the new token and user id, then also ends in getUserInfo.
 */
package com.dorrirel.wfyswjl.ui.mine

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.hhjz.adlib.vip.bean.UserInfo
import com.dorrirel.wfyswjl.MyApplication
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.bean.LoginInfo
import com.dorrirel.wfyswjl.databinding.ActivityLogOffBinding
import com.dorrirel.wfyswjl.dialog.LogOffDialog
import com.dorrirel.wfyswjl.net.LoginNet
import com.dorrirel.wfyswjl.net.Net
import com.dorrirel.wfyswjl.net.ServerApi
import com.dorrirel.wfyswjl.net.interceptors.OnResponseListener
import com.dorrirel.wfyswjl.utils.JsonParser
import com.dorrirel.wfyswjl.utils.SharePreferenceUtils
import com.dorrirel.wfyswjl.utils.ToastUtil
import com.dorrirel.wfyswjl.utils.Utils

class LogOffActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLogOffBinding
    /**
     * Holds this activity so Utils.setActivityBarStyle gets a reference to it.
     */
    private val activity: LogOffActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(activity)
        // binding is lateinit, so it must be inflated before initViews reads it, or the first
        // access throws UninitializedPropertyAccessException.
        binding = ActivityLogOffBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.llHead.findViewById<View>(R.id.rl_titleBack).setOnClickListener { finish() }
        binding.llHead.findViewById<TextView>(R.id.tv_title).text="注销账号"

        binding.tvConfirm.setOnClickListener {
            val logOffDialog = LogOffDialog()
            logOffDialog.setOnConfirmAction {
                ServerApi.deleteUser(object : OnResponseListener {
                    override fun onError(code: String?, message: String?, data: String?) {
                        Log.d("lzy", "onError: ${message}")
                        ToastUtil.showToast(logOffDialog.context, message)
                        // On error the activity closes without touching the cached user info or
                        // setting a result.
                        finish()
                    }

                    override fun onSuccess(data: Any?) {
                        Log.d("lzy", "onSuccess: ")
                        ToastUtil.showToast(logOffDialog.context,"注销成功")
                        // This path does not finish here, because getUserInfo finishes on both of
                        // its outcomes.
                        getUserInfo()
                    }
                })
            }
            logOffDialog.show(supportFragmentManager, "AiLogOffDialog")
        }
    }

    /**
     * Looks up the user whose id MyApplication.getCurrentUserId() returns. On an error it finishes
     * without calling setResult, so the caller receives the default RESULT_CANCELED.
     */
    internal fun getUserInfo() {
        ServerApi.getUserInfo(
            MyApplication.getCurrentUserId(),
            object : OnResponseListener {
                override fun onError(code: String?, message: String?, data: String?) {
                    finish()
                }

                override fun onSuccess(bean: Any) {
                    val info = bean as UserInfo
                    MyApplication.setUserInfo(info)
                    // 200 is a custom code, distinct from RESULT_OK (-1), which the caller can
                    // check for.
                    setResult(200)
                    finish()
                }
            }
        )
    }

    private fun login() {
        // Both clients and the stored token are reset before the request, so it starts without the
        // previous session.
        Net.get().clear()
        LoginNet.get().clear()
        SharePreferenceUtils.saveToken(this, null)

        ServerApi.login(object : OnResponseListener {
            override fun onSuccess(bean: Any?) {
                // Switches to the main thread before parsing and before the finish that follows.
                runOnUiThread {
                    val jsonResponse = bean as String?
                    Net.get().clear()
                    LoginNet.get().clear()
                    // A null response leaves the activity open and does nothing else.
                    if (jsonResponse != null) {
                        // 使用JsonParser解析JSON字符串
                        val loginInfo: LoginInfo =
                            JsonParser.fromJson(jsonResponse, LoginInfo::class.java)

                        SharePreferenceUtils.saveToken(
                            MyApplication.getmInstance(),
                            loginInfo.authorization
                        )
                        // Set before getUserInfo, which reads the id from
                        // MyApplication.getCurrentUserId().
                        MyApplication.setUserId(loginInfo.userId)
                        getUserInfo()
                    }
                }
            }

            override fun onError(code: String?, message: String?, data: String?) {
                ToastUtil.showToast(applicationContext, "请先检查网络")
                finish()
            }
        })
    }
}
