/*
 * Signs the user in by phone number and SMS code, by WeChat authorization, or through
 * LoginAccountActivity. Phone and WeChat logins both go through a ServerApi call and then
 * getUserInfo, which closes the screen: it opens MainActivity when started with isGuide, otherwise
 * it sets result 200. agreeProtocol gates both login buttons and feeds the login button's alpha.
 * verifyTime drives the code button through its setter, and countDownTimer updates it. The WeChat
 * code arrives as an EventBus event, so the activity stays registered from onCreate to onDestroy.
 */
package com.dorrirel.wfyswjl.ui.sign

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.vip.bean.UserInfo
import com.dorrirel.wfyswjl.MainActivity
import com.dorrirel.wfyswjl.MyApplication
import com.dorrirel.wfyswjl.WebViewActivity
import com.dorrirel.wfyswjl.bean.EB_WxLoginCode
import com.dorrirel.wfyswjl.databinding.ActivityLoginBinding
import com.dorrirel.wfyswjl.net.ServerApi
import com.dorrirel.wfyswjl.net.interceptors.OnResponseListener
import com.dorrirel.wfyswjl.ui.mine.LoginAccountActivity
import com.dorrirel.wfyswjl.utils.ToastUtil
import com.dorrirel.wfyswjl.utils.Utils
import com.tencent.mm.opensdk.modelmsg.SendAuth

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : AppCompatActivity() {
    val TAG = "LoginActivity"
    lateinit var binding: ActivityLoginBinding
    private var agreeProtocol = false
    private var verifyCode: String? = null
    /**
     * -1 means no countdown is running. The initializer does not call the setter, but every later
     * assignment redraws verifyTip, so it must only be assigned after binding is set in onCreate.
     */
    var verifyTime = -1
        @SuppressLint("SetTextI18n")
        set(value) {
            field = value
            if (field < 0) {
                binding.verifyTip.text = "获取验证码"
                binding.verifyTip.setTextColor(Color.parseColor("#E09D0C"))
                binding.verifyTip.isEnabled = true
            } else {
                binding.verifyTip.text = "$value"
                binding.verifyTip.setTextColor(Color.parseColor("#BEBEBE"))
                binding.verifyTip.isEnabled = false
            }
            // Any negative value clears the stored code, so a code received from the server is
            // kept only while its countdown runs.
            if (field < 0) {
                verifyCode = null
            }
        }
    val totalTimeInMillis = 60000L // 总的倒计时时间，单位毫秒
    val intervalInMillis = 1000L // 时间间隔，单位毫秒

    // 创建CountDownTimer对象
    val countDownTimer = object : CountDownTimer(totalTimeInMillis, intervalInMillis) {
        override fun onTick(millisUntilFinished: Long) {
            // 每次倒计时间隔时触发的回调函数
            val secondsRemaining = millisUntilFinished / 1000
            verifyTime = secondsRemaining.toInt()
            println("Seconds remaining: $secondsRemaining")
        }

        override fun onFinish() {
            // 倒计时结束时触发的回调函数
            verifyTime = -1
            println("Countdown finished!")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registration must come before a WeChat authorization can finish, or onEventMainThread
        // would never receive the code.
        EventBus.getDefault().register(this)
        initView()

        // This is read after initView, which is fine because it is only used later, in click and
        // network callbacks.
        isGuide = intent.getBooleanExtra("isGuide", false)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks from assigning verifyTime, and so touching binding, after the
        // activity is destroyed.
        countDownTimer.cancel()
        EventBus.getDefault().unregister(this)
    }

    private fun getUserInfo() {
        ServerApi.getUserInfo(MyApplication.getCurrentUserId(), object : OnResponseListener{
            // An error here still ends the screen the same way as success, only without storing
            // user info. The server login has already succeeded by this point.
            override fun onError(code: String, message: String, data: String) {
                if (isGuide){
                    startActivity(Intent(this@LoginActivity,MainActivity::class.java))
                    finish()
                }else{
                    setResult(200)
                    finish()
                }
            }

            override fun onSuccess(o: Any) {
               var userInfo = o as UserInfo
                MyApplication.setUserInfo(userInfo)
                if (isGuide) startActivity(Intent(this@LoginActivity, MainActivity::class.java)) else setResult(200)
                finish()
            }
        })
    }

    private fun getVerifyCode() {
        // The timer starts before the request so the button is disabled at once, which blocks
        // repeated taps. The error path cancels it and resets to -1.
        countDownTimer.start()
        ServerApi.getVerifyCode(
            binding.phoneValue.text.toString(),
            object : OnResponseListener {
                override fun onError(code: String?, message: String?, data: String?) {
                    Toast.makeText(
                        MyApplication.getmInstance(),
                        "发送过于频繁，请稍等重试~",
                        Toast.LENGTH_SHORT
                    ).show()
                    countDownTimer.cancel()
                    verifyTime = -1
                    Log.e(TAG, "onError: $code = $message = $data")
                }

                override fun onSuccess(o: Any) {
                    // A safe cast, so a response that is not a String stores null instead of
                    // throwing.
                    verifyCode = o as? String
                }
            })
    }

    private fun initView() {
        binding.protocolCheck.isSelected = agreeProtocol
        binding.protocolCheck.setOnClickListener {
            setAgreeProtocol(!agreeProtocol)
        }
        binding.verifyTip.setOnClickListener {
            // Only emptiness is checked here; the number's format is left to the server.
            if (binding.phoneValue.text.isEmpty()) {
                ToastUtil.showToast(this@LoginActivity, "请先输入手机号")
            } else {
                getVerifyCode()
            }
        }
        binding.phoneValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Both text watchers call refreshLoginBtn, so the button's alpha follows both fields
            // as the user types.
            override fun afterTextChanged(p0: Editable?) {
                refreshLoginBtn()
            }

        })
        binding.tvAccount.setOnClickListener {
            launcherAccountActivity.launch(Intent(this@LoginActivity,LoginAccountActivity::class.java))
        }
        binding.verifyValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                refreshLoginBtn()
            }

        })
        binding.loginPhone.setOnClickListener {
            // The click checks only agreeProtocol. The dimmed alpha from refreshLoginBtn does not
            // disable the button.
            if (agreeProtocol) {
                loginByPhone()
            } else {
                ToastUtil.showToast(this@LoginActivity, "请先勾选并同意协议")
            }
        }
        binding.loginWx.setOnClickListener {
            if (agreeProtocol) {
                loginByWx()
            } else {
                ToastUtil.showToast(this@LoginActivity, "请先勾选同意《用户协议》和《隐私政策》")
            }
        }
        binding.userProtocol.setOnClickListener {
            WebViewActivity.goWebView(this@LoginActivity, 0)
        }
        binding.privacyProtocol.setOnClickListener {
            WebViewActivity.goWebView(this@LoginActivity, 1)
        }
    }

    private fun loginByPhone() {
        ServerApi.loginByPhone(
            binding.phoneValue.text.toString(),
            binding.verifyValue.text.toString(),
            object : OnResponseListener {
                override fun onError(code: String?, message: String?, data: String?) {
                    // The server message is shown as is, so a null message appears as the text
                    // "null".
                    ToastUtil.showToast(this@LoginActivity, "$message")
                }

                override fun onSuccess(o: Any?) {
                    ToastUtil.showToast(this@LoginActivity, "登录成功！")
                    getUserInfo()
                }
            })
    }

    private fun loginByWx() {
        // The current time in milliseconds becomes the request's state. The authorization result
        // does not come back here; it comes back later as an EB_WxLoginCode event.
        val timestamp = System.currentTimeMillis()
        val req: SendAuth.Req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "$timestamp"
        HHADSDK.getWxApi(this@LoginActivity).sendReq(req)
    }

    /**获取微信授权成功后的code*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginCode: EB_WxLoginCode) {
        println("得到微信授权code${loginCode.code}")
        // Forwards the authorization code to the server with type 0, on the main thread as set by
        // the subscription.
        loginServer(0, loginCode.code)
    }

    private fun loginServer(type: Int, code: String) {
        ServerApi.loginByWx(type, code, object : OnResponseListener {
            override fun onError(code: String, message: String, data: String) {
                ToastUtil.showToast(this@LoginActivity, "$message")
            }

            // Success takes the same path as phone login: a toast, then getUserInfo, which decides
            // how the screen closes.
            override fun onSuccess(o: Any) {
                ToastUtil.showToast(this@LoginActivity, "登录成功！")
                getUserInfo()

            }
        })
    }

    private fun refreshLoginBtn() {
        // For example, with the protocol agreed, a phone number entered and an empty code field,
        // this is false and alpha becomes 0.53.
        val loginBtnClickable =
            agreeProtocol && binding.phoneValue.text.isNotEmpty() && binding.verifyValue.text.isNotEmpty()
        if (loginBtnClickable) {
            binding.loginPhone.alpha = 1f
        } else {
            binding.loginPhone.alpha = 0.53f
        }
    }

    private fun setAgreeProtocol(agree: Boolean) {
        // The flag, the checkbox's selected state and the button alpha are changed together so
        // they stay in sync.
        agreeProtocol = agree
        binding.protocolCheck.isSelected = agree
        refreshLoginBtn()
    }

    private var isGuide:Boolean = false


    override fun onBackPressed() {
        // Result 202 marks that the screen closed while the user was still a visitor. It is set
        // before finish, so the caller receives it.
        if (MyApplication.getUserInfo().isVisitor) {
            setResult(202)
        }
        // Both branches finish. In the guide flow, MainActivity is opened first so that going back
        // does not leave the user with no screen.
        if (isGuide){
            startActivity(Intent(this@LoginActivity,MainActivity::class.java))
            finish()
        }else{
            finish()
        }
    }

    /**
     * Registered as a property initializer, so it runs during construction, before the activity
     * starts, which the Activity Result API requires.
     */
    private val launcherAccountActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The result code is ignored. The screen closes only if the account screen left a
        // non-visitor user in MyApplication; otherwise login stays open.
        if (!MyApplication.getUserInfo().isVisitor) {
            if (isGuide){
                startActivity(Intent(this@LoginActivity,MainActivity::class.java))
                finish()
            }else{
                finish()
            }
        }
    }
}
