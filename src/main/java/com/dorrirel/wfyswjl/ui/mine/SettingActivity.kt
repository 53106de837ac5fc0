/*
 * Settings screen with back, log-off and logout rows. Logout runs a chain of callbacks: loginByWx
 * is called, and its success shows a toast and requests user info for the stored user id. That
 * second success stores the returned UserInfo in MyApplication and then finishes the screen.
 * Log-off is opened for a result, and this screen finishes on any return from it, so both paths
 * hand control back to the caller's result launcher.
 */
package com.dorrirel.wfyswjl.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.hhjz.adlib.vip.bean.UserInfo
import com.dorrirel.wfyswjl.MyApplication
import com.dorrirel.wfyswjl.databinding.ActivitySettingBinding
import com.dorrirel.wfyswjl.net.ServerApi
import com.dorrirel.wfyswjl.net.interceptors.OnResponseListener
import com.dorrirel.wfyswjl.utils.SharePreferenceUtils
import com.dorrirel.wfyswjl.utils.ToastUtil
import com.dorrirel.wfyswjl.utils.Utils

class SettingActivity : AppCompatActivity() {

    private val activity = this
    private lateinit var binding: ActivitySettingBinding

    /**
     * Registered at construction, before onCreate, as the Activity Result API requires. It
     * finishes regardless of result code, so leaving LogOffActivity in any way also closes this
     * screen.
     */
    private val launcherLogOffActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finish()
        }

    /**
     * Only called after loginByWx succeeds. The cast assumes the listener receives a UserInfo, so
     * any other type throws ClassCastException here.
     */
    private fun getUserInfo() {
        ServerApi.getUserInfo(SharePreferenceUtils.getUserId(this), object : OnResponseListener {
            override fun onSuccess(o: Any) {
                // The user info is stored before finish, so it is already set when this screen
                // closes.
                MyApplication.setUserInfo(o as UserInfo)
                finish()
            }

            override fun onError(code: String, message: String, data: String) {
            }
        })
    }

    //登录
    private fun login() {
        // On success the toast reports logout and user info is refetched. On failure the server
        // message is shown and the screen stays open.
        ServerApi.loginByWx(1, "", object : OnResponseListener {
            override fun onSuccess(o: Any?) {
                ToastUtil.showToast(this@SettingActivity, "退出登录成功")
                getUserInfo()
            }

            override fun onError(code: String?, message: String?, data: String?) {
                ToastUtil.showToast(this@SettingActivity, "$message")
            }
        })
    }


    private fun initListener() {
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.rlLogoff.setOnClickListener {
            launcherLogOffActivity.launch(Intent(this, LogOffActivity::class.java))
        }
        binding.rlLogout.setOnClickListener {
            login()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before the layout is set, using the activity reference kept in the field above.
        Utils.setActivityBarStyle(activity)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListener()
    }
}
