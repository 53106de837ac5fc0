/*
 * Signs the user in either with an account and password or through WeChat. Both buttons do nothing
 * but show a toast until the agreement checkbox, kept as imgCheck's selected state, is on. The
 * account path calls ServerApi.loginByAccount. The WeChat path sends a SendAuth request, and the
 * resulting code comes back later as an EB_WxLoginCode EventBus event, which is passed to
 * loginServer. Both paths finish through getUserInfo, which caches the UserInfo in MyApplication
 * and closes the screen.
 */
package com.dorrirel.wfyswjl.ui.mine

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.vip.bean.UserInfo
import com.dorrirel.wfyswjl.MyApplication
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.WebViewActivity
import com.dorrirel.wfyswjl.bean.EB_WxLoginCode
import com.dorrirel.wfyswjl.databinding.ActivityLoginAccountBinding
import com.dorrirel.wfyswjl.net.ServerApi
import com.dorrirel.wfyswjl.net.interceptors.OnResponseListener
import com.dorrirel.wfyswjl.utils.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//账号登录
class LoginAccountActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginAccountBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = window.decorView
        // These flags let the layout draw behind the status bar, which the next line makes
        // transparent.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.systemUiVisibility = option;
        window.statusBarColor = Color.TRANSPARENT
        // The title and back button come from llHead, so the default action bar is hidden.
        supportActionBar?.hide()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_account)
        // Paired with EventBus.getDefault().unregister(this) in onDestroy, on the same instance.
        EventBus.getDefault().register(this)

        binding.llHead.findViewById<View>(R.id.rl_titleBack).setOnClickListener {
            finish()
        }
        binding.llHead.findViewById<TextView>(R.id.tv_title).text = "登录"

        initListener()
    }

    private fun initListener() {
        binding.editAccount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // The clear icon shows only for non-blank text, so a field holding "  " keeps
                    // it GONE.
                    setVisible(binding.imgAccountClear, !s.toString().isBlank())
                }
            }
        })
        binding.editPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    setVisible(binding.imgPasswordClear, !s.toString().isBlank())
                }
            }
        })
        binding.imgAccountClear.setOnClickListener {
            // Setting empty text fires afterTextChanged, which hides the clear icon again.
            binding.editAccount.setText("")
        }
        binding.imgPasswordClear.setOnClickListener {
            binding.editPassword.setText("")
        }
        binding.viewCheck.setOnClickListener {
            // The selected state of imgCheck is the agreement flag read by both login buttons.
            binding.imgCheck.isSelected = !binding.imgCheck.isSelected
        }
        binding.tvUser.setOnClickListener {
            WebViewActivity.goWebView(this, 0)
        }
        binding.tvSecret.setOnClickListener {
            WebViewActivity.goWebView(this, 1)
        }
        binding.llLogin.setOnClickListener {
            if (!binding.imgCheck.isSelected) {
                ToastUtil.showToast(this,"请先勾选同意《用户协议》和《隐私政策》")
            } else {
                loginByAccount()
            }
        }
        binding.tvWx.setOnClickListener {
            if (!binding.imgCheck.isSelected) {
                ToastUtil.showToast(this,"请先勾选同意《用户协议》和《隐私政策》")
            } else {
                loginByWx()
            }
        }
    }

    private fun setVisible(view: View, status: Boolean) {
        // GONE also removes the view from layout, unlike INVISIBLE.
        view.visibility = if (status) View.VISIBLE else View.GONE
    }

    private fun isVisible(view: View): Boolean {
        return view.visibility == View.VISIBLE
    }


    private fun loginByAccount() {
        val account = binding.editAccount.text.toString()
        val password = binding.editPassword.text.toString()
        // If either field is blank, no request is sent.
        if (account.isBlank() || password.isBlank()) {
            ToastUtil.showToast(this,"账号或密码不能为空！")
            return
        }
        ServerApi.loginByAccount(account, password, object : OnResponseListener {
            override fun onError(code: String?, message: String?, data: String?) {
                Log.d("lzy", "onError: ")
                // A failed login only reveals tvError, and the screen stays open for another
                // attempt.
                setVisible(binding.tvError, true)
            }

            override fun onSuccess(data: Any?) {
                // The success data is not read; getUserInfo uses the id from
                // MyApplication.getCurrentUserId().
                getUserInfo()
            }
        })
    }

    private fun getUserInfo() {
        ServerApi.getUserInfo(
            MyApplication.getCurrentUserId(),
            object : OnResponseListener {
                override fun onError(code: String, message: String, data: String) {
                    // The activity closes even when fetching the user info fails after a
                    // successful login.
                    ToastUtil.showToast(this@LoginAccountActivity, "登录失败")
                    finish()
                }

                override fun onSuccess(bean: Any) {
                    val info = bean as UserInfo
                    MyApplication.setUserInfo(info)
                    Log.d("lzy", "onSuccess: $info")
                    ToastUtil.showToast(this@LoginAccountActivity, "登录成功")
                    // 登录成功
                    finish()
                }
            }
        )
    }

    private fun loginByWx() {
        // The request state is the current time in milliseconds as a string; for example, 12345
        // gives "12345".
        val ts = System.currentTimeMillis()
        val req = SendAuth.Req()
        // snsapi_userinfo is the WeChat OAuth scope that asks for access to the user's profile.
        req.scope = "snsapi_userinfo"
        req.state = "" + ts

        // The authorization result does not come back here; it arrives through onEventMainThread.
        HHADSDK.getWxApi(this).sendReq(req)
    }

    /**
     * Exchanges the WeChat code with the server. On failure it shows the message as a toast and
     * keeps the screen open.
     */
    private fun loginServer(type: Int, param: String) {

        ServerApi.loginByWx(type, param, object : OnResponseListener {
            override fun onError(code: String, message: String, data: String) {
                // Prefixing with "" turns the message into a string, so a null message shows as
                // "null".
                ToastUtil.showToast(this@LoginAccountActivity, "" + message)
            }

            override fun onSuccess(bean: Any) {
                getUserInfo()
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops EventBus from keeping a reference to, and delivering events to, a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }


    /**
     * MAIN delivers the event on the main thread whatever thread posted it, so loginServer starts
     * from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginCode: EB_WxLoginCode) {
        System.out.println("得到微信授权code" + loginCode.code)
        // 登陆
        // Type 0 is the only value passed to loginServer in this class.
        loginServer(0, loginCode.code)
    }
}
