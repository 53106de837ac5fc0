/*
 * Shows a membership renewal screen. It loads membership packages from the server, picks the one
 * whose memberType is "5", shows its prices, and on a pay tap creates an order through
 * TrackManager. That order goes to Alipay when an app resolves the alipays scheme, otherwise to
 * WeChat. Results come back either from the Alipay worker thread through mHandler or as an
 * EB_PayResult on the EventBus. Both paths refresh the user (logging a visitor in first) and leave
 * through quitVipActivity. The EventBus registration made in initView is undone in onDestroy.
 */
package com.dorrirel.wfyswjl.ui.sign

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.alipay.sdk.app.PayTask
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.vip.bean.UserInfo
import com.dorrirel.wfyswjl.MainActivity
import com.dorrirel.wfyswjl.MyApplication
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.WebViewActivity
import com.dorrirel.wfyswjl.bean.EB_PayResult
import com.dorrirel.wfyswjl.bean.EB_UpdateUserInfo
import com.dorrirel.wfyswjl.bean.PayResult
import com.dorrirel.wfyswjl.databinding.ActivityRenewalVipBinding
import com.dorrirel.wfyswjl.net.ServerApi
import com.dorrirel.wfyswjl.net.interceptors.OnResponseListener
import com.dorrirel.wfyswjl.utils.MathUtil
import com.dorrirel.wfyswjl.utils.ToastUtil
import com.dorrirel.wfyswjl.utils.Utils
import com.svkj.lib_trackz.TrackManager
import com.svkj.lib_trackz.bean.BuyRequestBean
import com.svkj.lib_trackz.bean.BuyResultBean
import com.svkj.lib_trackz.bean.MemberBean
import com.svkj.lib_trackz.callback.OnTrackListener
import com.tencent.mm.opensdk.modelpay.PayReq
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipRenewalActivity : AppCompatActivity() {
    companion object {
        const val TAG = "VipRenewalActivity"
    }

    /**
     * Read from the "isGuide" extra in initView. quitVipActivity uses it to choose between opening
     * MainActivity and returning result 201 to the caller.
     */
    private var isFromGuide = false
    lateinit var binding: ActivityRenewalVipBinding
    /**
     * The setter writes to binding, so it must not run before onCreate inflates the layout. Prices
     * are stored in hundredths and divided by 100.0, so a todayPrice of 1990 is shown as 19.9. A
     * null package shows 0 for both prices, and underscores in bottomCopy become line breaks.
     */
    var currentVipPackageInfo: MemberBean? = null
        set(value) {
            field = value
            val vipSalePrice = if (value != null) MathUtil.div(value.todayPrice, 100.0) else 0
            val originPrice = if (value != null) MathUtil.div(value.originalPrice, 100.0)  else 0
            binding.price.text = vipSalePrice.toString()
            binding.originPrice.text = "原价：$originPrice"
            binding.desc.text = value?.bottomCopy?.replace("_", "\n")
        }

    /**
     * Replaced as a whole by getSignMember and searched by refreshPackageInfo. If the list is
     * empty, no package is selected, and the pay button only shows an error toast.
     */
    val vipInfos = mutableListOf<MemberBean>()

    /**
     * Built with no Looper argument, so it runs on the thread that creates the activity, the main
     * thread. This is how the Alipay result reaches the UI from the worker thread that pay starts.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // what 1 and a Map obj are what the pay runnable sends after payV2 returns.
                1 -> {
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultStatus = payResult.resultStatus
                    // Only the status "9000" takes the success path. Any other value, including
                    // null, shows the failure toast and leaves the screen.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(EB_UpdateUserInfo(true))

                        ToastUtil.showToast(this@VipRenewalActivity, "支付成功！")
                        // A visitor is first sent through LoginHelper. If login succeeds, the
                        // fresh user is fetched and the screen exits. If it fails or is cancelled,
                        // the stored user is refreshed in the background and LoginActivity opens,
                        // and its result then closes this screen.
                        if (MyApplication.getUserInfo().isVisitor) {
                            // 游客帐号
                            val loginHelper = LoginHelper(this@VipRenewalActivity)
                            loginHelper.setLoginSuccessCallback { getUserInfo() }
                            loginHelper.setLoginFailedCallback {
                                Log.d("zyz", ": loginFailedCallback ")
                                refreshUserInfo()
                                val intent = Intent(this@VipRenewalActivity, LoginActivity::class.java)
                                launcherActivity.launch(intent)
                            }
                            loginHelper.setLoginCancelCallback {
                                Log.d("zyz", ": loginFailedCallback ")
                                refreshUserInfo()
                                val intent = Intent(this@VipRenewalActivity, LoginActivity::class.java)
                                launcherActivity.launch(intent)
                            }

                            loginHelper.startLogin()
                        } else {
                            getUserInfo()
                        }

                    } else {
                        ToastUtil.showToast(this@VipRenewalActivity, "支付失败")
                        quitVipActivity()
                    }
                }
                else -> {
                }
            }
        }
    }




    /**
     * Registered in a property initializer because the launcher must exist before the activity is
     * started. Whatever result comes back, the grant amount is updated and the screen exits.
     */
    val launcherActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            Log.d("zyz", ": launcherActivity $it")
            VipLauncher.upVipGrantAmount()
            quitVipActivity()
        }

    /**
     * On success the cached list is replaced and the package is chosen again. On error it only
     * logs, so currentVipPackageInfo stays null and the pay button keeps refusing.
     */
    private fun getSignMember(){
        ServerApi.getMemberDetail(object : OnResponseListener {
            override fun onSuccess(obj: Any) {
                obj as List<MemberBean>

                vipInfos.clear()

                vipInfos.addAll(obj)

                refreshPackageInfo()
            }

            override fun onError(code: String?, message: String?, data: String?) {
                Log.e("lzy", "onError: $message")

            }
        })

    }
    /**
     * Sets result 201 and exits on both success and error. On success it stores the new UserInfo
     * first, so whoever resumes next reads the updated account.
     */
    fun getUserInfo() {
        ServerApi.getUserInfo(MyApplication.getCurrentUserId(), object : OnResponseListener {
            override fun onSuccess(obj: Any) {
                MyApplication.setUserInfo(obj as UserInfo)
                setResult(201)
                quitVipActivity()
            }

            override fun onError(code: String, message: String, data: String) {
                setResult(201)
                quitVipActivity()
            }
        })
    }

    /**
     * Must run after binding is assigned, since every view access and the currentVipPackageInfo
     * setter go through it.
     */
    private fun initView() {
        EventBus.getDefault().register(this)
        isFromGuide = intent.getBooleanExtra("isGuide", false)
        binding.originPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // Without an app that handles Alipay, the renewal protocol views are hidden, using the
        // same check that pay uses to pick the payment channel.
        if (!allowAlipay()) {
            binding.renewalProtocolAnd.visibility = View.GONE
            binding.renewalProtocol.visibility = View.GONE
        }
        // When getAllSwitch is true, the agreement checkbox is hidden, and the same switch lets
        // the pay button skip the checkbox test.
        binding.imgCheck.visibility = if (HHADSDK.getAllSwitch(this)) View.GONE else View.VISIBLE

        // The request is asynchronous. Until it answers, currentVipPackageInfo is null and a pay
        // tap only shows a toast.
        getSignMember()

        // 协议
        binding.back.setOnClickListener { onBack() }
        binding.vipProtocol.setOnClickListener {
            WebViewActivity.goWebView(this, 2)
        }
        binding.renewalProtocol.setOnClickListener {
            WebViewActivity.goWebView(this, 3)
        }

        binding.pay.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale_become_vip))
        binding.imgCheck.setOnClickListener {
            binding.imgCheck.isSelected = !binding.imgCheck.isSelected
        }
        // The checks run in order: a missing package is reported first, then payment needs the
        // switch or a ticked checkbox, and otherwise the user is asked to accept the agreements.
        binding.pay.setOnClickListener {
            when{
                currentVipPackageInfo == null -> {
                    ToastUtil.showToast(this, "获取会员信息失败,请稍后再试")
                }
                HHADSDK.getAllSwitch(this) || binding.imgCheck.isSelected == true -> {
                    startPayMember()
                }

                else -> ToastUtil.showToast(this, "请充分阅读会员服务协议与自动续费规则并同意")
            }
        }

    }



    /**
     * Resolves an ACTION_VIEW intent for the alipays scheme. A non-null component means some
     * installed app can handle it.
     */
    private fun isAliPayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName != null
    }

    private fun onBack() {
        quitVipActivity()
    }

    /**
     * In the guide flow it starts MainActivity instead of returning to a caller. Otherwise it sets
     * result 201 before finishing.
     */
    private fun quitVipActivity() {
        if (isFromGuide) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            setResult(201)
            finish()
        }
    }

    /**
     * Fire-and-forget. Errors are ignored and the screen stays open, unlike getUserInfo.
     */
    fun refreshUserInfo() {
        ServerApi.getUserInfo(MyApplication.getCurrentUserId(), object : OnResponseListener {
            override fun onError(code: String, message: String, data: String) {}
            override fun onSuccess(obj: Any) {
                MyApplication.setUserInfo(obj as UserInfo)
            }
        })
    }

    private fun startPayMember() {
        pay()
    }

    fun allowAlipay(): Boolean {
        return isAliPayInstalled(this)
    }

    fun allowWx(): Boolean {
        return HHADSDK.getWxApi(this).isWXAppInstalled
    }

    /**
     * Only result codes 200 or 202 update the grant amount and close the screen. Any other code is
     * just logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult: $requestCode == $resultCode ")
        if(resultCode == 200 || resultCode == 202){
            VipLauncher.upVipGrantAmount()
            quitVipActivity()
        }
    }

    /**
     * Back goes through quitVipActivity, so a user who arrived from the guide still lands on
     * MainActivity.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)
        binding = ActivityRenewalVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * Pairs with the register call in initView, so a destroyed instance receives no more pay
     * events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Code 0 follows the same success path as the Alipay handler,
     * and any other code shows the failure toast and exits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payResult: EB_PayResult) {
        Log.d("lzy", "onEventMainThread: ${payResult.code}")
        if (payResult.code == 0) {
            EventBus.getDefault().post(EB_UpdateUserInfo(true))

            ToastUtil.showToast(this, "支付成功！")
            if (MyApplication.getUserInfo().isVisitor) {
                // 游客帐号
                val loginHelper = LoginHelper(this)
                loginHelper.setLoginSuccessCallback { getUserInfo() }
                loginHelper.setLoginFailedCallback {
                    Log.d("zyz", ": loginFailedCallback ")
                    refreshUserInfo()
                    val intent = Intent(this, LoginActivity::class.java)
                    launcherActivity.launch(intent)
                }
                loginHelper.setLoginCancelCallback {
                    Log.d("zyz", ": loginCancelCallback ")
                    refreshUserInfo()
                    val intent = Intent(this, LoginActivity::class.java)
                    launcherActivity.launch(intent)
                }

                loginHelper.startLogin()
            } else {
                getUserInfo()
            }
        } else {
            ToastUtil.showToast(this, "支付失败")
            quitVipActivity()
        }
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Alipay is tried first, WeChat only when Alipay does not resolve, and with neither a toast is
     * shown. Callers must make sure currentVipPackageInfo is non-null; the pay button checks this.
     */
    fun pay() {
        if (allowAlipay()) {
            // The Alipay order is sent with pay type "2". The user value is "1" when getAllSwitch
            // is on, else "0". todayPrice is truncated through toLong, so 1990.0 is sent as
            // "1990".
            val builder = BuyRequestBean.BuyBuilder()
                .setCheapStatus("0")
                .setFirstSignPay(MyApplication.getUserInfo().firstInterest)
                .setMemberDays(currentVipPackageInfo!!.memberDays.toString())
                .setMemberName(currentVipPackageInfo!!.memberName)
                .setPayType("2")
                .setSignMemStatus("0")
                .setTodayPrice(currentVipPackageInfo!!.todayPrice.toLong().toString())
                .setUserValue(if (HHADSDK.getAllSwitch(this)) "1" else "0")
                .setMemberType("5").build()
            TrackManager.getInstance().buy(builder, object : OnTrackListener<BuyResultBean?> {
                override fun onSuccess(buyResultBean: BuyResultBean?) {
                    // An empty order response ends silently, with no toast and no exit.
                    if (buyResultBean == null) {
                        return
                    }
                    // payV2 blocks until the payment UI returns, so it runs on a new thread. Its
                    // result map is posted to mHandler as what 1.
                    val payRunnable = Runnable {
                        val alipay = PayTask(this@VipRenewalActivity)
                        val result = alipay.payV2(buyResultBean.orderString, true)
                        Log.i("msp", result.toString())
                        val msg = Message()
                        msg.what = 1
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                    val payThread = Thread(payRunnable)
                    payThread.start()
                }

                override fun onFailure(error: String) {
                    ToastUtil.showToast(this@VipRenewalActivity, "创建订单失败！")
                }
            })
        } else if (allowWx()) {
            // Same order fields as the Alipay branch except pay type "0".
            val builder = BuyRequestBean.BuyBuilder()
                .setCheapStatus("0")
                .setFirstSignPay(MyApplication.getUserInfo().firstInterest)
                .setMemberDays(currentVipPackageInfo!!.memberDays.toString())
                .setMemberName(currentVipPackageInfo!!.memberName)
                .setPayType("0")
                .setSignMemStatus("0")
                .setTodayPrice(currentVipPackageInfo!!.todayPrice.toLong().toString())
                .setUserValue(if (HHADSDK.getAllSwitch(this)) "1" else "0")
                .setMemberType("5").build()
            TrackManager.getInstance().buy(builder, object : OnTrackListener<BuyResultBean?> {
                override fun onSuccess(buyResultBean: BuyResultBean?) {
                    if (buyResultBean == null) {
                        return
                    }
                    // The PayReq is filled field by field from the order response and handed to
                    // the WeChat API. No result is read here; a payment outcome is handled in
                    // onEventMainThread.
                    val req = PayReq()
                    req.appId = buyResultBean.appId
                    req.partnerId = buyResultBean.partnerId
                    req.prepayId = buyResultBean.prepayId
                    req.nonceStr = buyResultBean.nonceStr
                    req.timeStamp = buyResultBean.timestamp
                    req.packageValue = buyResultBean.packageStr
                    req.sign = buyResultBean.sign
                    req.extData = "app data" // optional

                    // 在支付之前，如果应用没有注册到微信，应该先调用 IWXMsg.registerApp 将应用注册到微信
                    HHADSDK.getWxApi(this@VipRenewalActivity).sendReq(req)
                }

                override fun onFailure(error: String) {
                    ToastUtil.showToast(this@VipRenewalActivity, "创建订单失败！")
                }
            })
        } else {
            ToastUtil.showToast(this, "未安装支付宝")
        }
    }

    /**
     * A VIP simply leaves and a visitor does nothing. Anyone else gets the package chosen again
     * from the cached list and goes straight to pay.
     */
    fun rePay() {
        Log.d(TAG, "rePay: " + MyApplication.getUserInfo().isVip(this) + " == " + MyApplication.getUserInfo().isVisitor + " ")
        if (MyApplication.getUserInfo().isVip(this)) {
            // vip
            quitVipActivity()
        } else if (MyApplication.getUserInfo().isVisitor) {
            // 游客帐号

        } else {
            refreshPackageInfo()
            pay()
        }
    }

    /**
     * Takes the first package with memberType "5", so later duplicates are ignored. Assigning the
     * property runs its setter, which redraws the prices; when no package matches, it sets null
     * and shows 0.
     */
    fun refreshPackageInfo(){
        val packNO: String = "5"
        currentVipPackageInfo = vipInfos.firstOrNull {it.memberType==packNO}
    }
}
