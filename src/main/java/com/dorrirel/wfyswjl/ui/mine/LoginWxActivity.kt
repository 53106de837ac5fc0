/*
 * Signs a user in with WeChat. Once the agreement box is ticked, a tap sends an auth request to
 * WeChat, and WXEntryActivity posts the returned code on EventBus. This screen trades that code
 * through ServerApi.loginByWx, loads the user info into MyApplication and finishes with result
 * 200. The account button opens LoginAccountActivity instead and, when it returns, finishes with
 * 200 if the user is no longer a visitor. The EventBus registration lasts from onCreate to
 * onDestroy, so a code that arrives outside that span is lost.
 */
package com.dorrirel.wfyswjl.ui.mine

import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.vip.bean.UserInfo
import com.dorrirel.wfyswjl.MyApplication
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.WebViewActivity
import com.dorrirel.wfyswjl.bean.EB_WxLoginCode
import com.dorrirel.wfyswjl.databinding.ActivityLoginWxBinding
import com.dorrirel.wfyswjl.net.ServerApi
import com.dorrirel.wfyswjl.net.interceptors.OnResponseListener
import com.dorrirel.wfyswjl.utils.ToastUtil
import com.dorrirel.wfyswjl.utils.Utils
import com.tencent.mm.opensdk.modelmsg.SendAuth

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** WeChat login for the VIP page, with the password login beside it; result 200 once signed in. */
class LoginWxActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginWxBinding

    /**
     * Runs whatever result code LoginAccountActivity returns; only the stored user's visitor flag
     * decides.
     */
    private val launcherAccountActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (!MyApplication.getUserInfo().isVisitor) {
                setResult(200)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_wx)
        EventBus.getDefault().register(this)

        binding.imgBack.setOnClickListener { finish() }
        // The check image's selected state is the only record of consent, and it is lost with the
        // activity.
        binding.viewCheck.setOnClickListener {
            binding.imgCheck.isSelected = !binding.imgCheck.isSelected
        }
        binding.tvUser.setOnClickListener { WebViewActivity.goWebView(this, 0) }
        binding.tvSecret.setOnClickListener { WebViewActivity.goWebView(this, 1) }
        binding.tvAccount.setOnClickListener {
            launcherAccountActivity.launch(Intent(this, LoginAccountActivity::class.java))
        }
        binding.llLogin.setOnClickListener {
            if (!binding.imgCheck.isSelected) {
                ToastUtil.showToast(this, "请先勾选同意《用户协议》和《隐私政策》")
            } else {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "${System.currentTimeMillis()}"
                // WeChat opens here; its answer comes back through WXEntryActivity and EventBus,
                // not as a return value.
                HHADSDK.getWxApi(this).sendReq(req)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginCode: EB_WxLoginCode) {
        // The success data is ignored; next, the profile is fetched for
        // MyApplication.getCurrentUserId().
        ServerApi.loginByWx(0, loginCode.code, object : OnResponseListener {
            override fun onError(code: String?, message: String?, data: String?) {
                ToastUtil.showToast(this@LoginWxActivity, "$message")
            }

            override fun onSuccess(o: Any?) {
                getUserInfo()
            }
        })
    }

    private fun getUserInfo() {
        ServerApi.getUserInfo(MyApplication.getCurrentUserId(), object : OnResponseListener {
            override fun onError(code: String?, message: String?, data: String?) {
                ToastUtil.showToast(this@LoginWxActivity, "登录失败")
            }

            override fun onSuccess(o: Any?) {
                // The success bean must be a UserInfo; any other type throws here.
                MyApplication.setUserInfo(o as UserInfo)
                ToastUtil.showToast(this@LoginWxActivity, "登录成功")
                // This is the same 200 as the account path, so the caller has one result to check.
                setResult(200)
                finish()
            }
        })
    }
}
