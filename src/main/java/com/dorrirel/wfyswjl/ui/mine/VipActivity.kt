/*
 * Sells VIP memberships: it loads membership packages from the server into a horizontal list, lets
 * the user pick WeChat (index 0) or Alipay (index 1), and starts payment only after the agreement
 * box is ticked and the user is logged in. A tap on pay asks TrackManager to create a pre-order,
 * then passes the returned fields to the WeChat API or to an Alipay PayTask. Alipay results come
 * back through mHandler, and EB_PayResult events arrive through EventBus. Both success paths post
 * EB_UpdateUserInfo, refresh the user info and then leave the activity. The beans list is filled
 * by getMemberDetail and read by startPayMember, so payment cannot find a package until the fetch
 * has succeeded.
 */
package com.dorrirel.wfyswjl.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.vip.bean.UserInfo
import com.dorrirel.wfyswjl.MainActivity
import com.dorrirel.wfyswjl.MyApplication
import com.dorrirel.wfyswjl.BR
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.WebViewActivity
import com.dorrirel.wfyswjl.adapter.VipPackageAdapter
import com.dorrirel.wfyswjl.bean.EB_PayResult
import com.dorrirel.wfyswjl.bean.EB_UpdateUserInfo
import com.dorrirel.wfyswjl.bean.PayResult
import com.dorrirel.wfyswjl.databinding.ActivityVipBinding
import com.dorrirel.wfyswjl.net.ServerApi
import com.dorrirel.wfyswjl.net.interceptors.OnResponseListener
import com.dorrirel.wfyswjl.ui.viewmodel.VipViewModel
import com.dorrirel.wfyswjl.utils.SharePreferenceUtils
import com.dorrirel.wfyswjl.utils.ToastUtil
import com.dorrirel.wfyswjl.utils.UMEventPost
import com.svkj.basemvvm.base.MvvmActivity
import com.svkj.lib_trackz.TrackManager
import com.svkj.lib_trackz.bean.BuyRequestBean
import com.svkj.lib_trackz.bean.BuyResultBean
import com.svkj.lib_trackz.bean.MemberBean
import com.svkj.lib_trackz.callback.OnTrackListener
import com.tencent.mm.opensdk.modelpay.PayReq
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能描述：开通会员
 */
class VipActivity : MvvmActivity<ActivityVipBinding, VipViewModel>(){

    /**
     * The TYPE_OF constants are compared with each package's memberType parsed as an Int.
     * SDK_PAY_FLAG tags the Alipay result message so handleMessage can recognise it.
     */
    companion object {
        const val SDK_PAY_FLAG = 1
        const val TYPE_OF_TRIAL = 0//试用包
        const val TYPE_OF_MONTH = 1//月卡
        const val TYPE_OF_QUARTER = 2//季卡
        const val TYPE_OF_YEAR = 3//年卡
        const val TYPE_OF_FOREVER = 4//终身
    }

    /**
     * 是否从启动引导进入开通VIP，影响统计与退出时的跳转
     */
    private var isFromGuide = false

    /**
     * Created once in initView. When no type is passed, its getPayChoose value picks the package
     * to buy.
     */
    private var vipPackageAdapter: VipPackageAdapter? = null

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. The Alipay worker thread uses it to bring the result back to the UI.
     */
    @SuppressLint("HandlerLeak")
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The Alipay runnable in startPayMember puts the map returned by payV2 into
                    // msg.obj.
                    val map = msg.obj as Map<String?, String?>
                    val payResult = PayResult(map)
                    val resultStatus = payResult.resultStatus
                    // Only a resultStatus equal to "9000" counts as success. Any other value,
                    // including null, shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(EB_UpdateUserInfo(true))
                        ToastUtil.showToast(this@VipActivity, "支付成功！")
                        // getUserInfo leaves the activity on both success and error, so nothing
                        // else should run here after it.
                        getUserInfo()

                    } else {
                        ToastUtil.showToast(this@VipActivity, "支付失败")
                    }
                }
            }
        }
    }

    override fun getViewModel(): VipViewModel {
        return provideViewModel(VipViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vip
    }

    override fun getBindingVariable(): Int {
        return BR.vipViewModel
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun initView() {
        //注册EventBus
        EventBus.getDefault().register(this)
        // If the "isGuide" extra is missing, the activity behaves as if it was not opened from the
        // guide.
        isFromGuide = intent.getBooleanExtra("isGuide", false)
        if (vipPackageAdapter == null) {
            vipPackageAdapter = VipPackageAdapter(context)
        }
        // The request is started before the adapter is attached. The callback reaches the adapter
        // through a safe call, and the adapter already exists at this point.
        getMemberDetail()
        mViewDataBinding.rvPackage.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mViewDataBinding.rvPackage.adapter = vipPackageAdapter
        // The two icons show the selection. Index 0 selects WeChat and 1 selects Alipay. Null or
        // any other value clears both.
        viewModel.paySelectedIndex.observe(this, Observer {
            mViewDataBinding.imgWechatPay.isSelected = it != null && it == 0
            mViewDataBinding.imgAlipay.isSelected = it != null && it == 1
        })
        mViewDataBinding.tvPay.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale_become_vip))
        mViewDataBinding.llWechatPay.setOnClickListener {
            viewModel.setPaySelectedIndex(0)
        }
        mViewDataBinding.llAlipay.setOnClickListener {
            viewModel.setPaySelectedIndex(1)
        }
        mViewDataBinding.viewClose.setOnClickListener {
            onBack()
        }
        mViewDataBinding.tvPay.setOnClickListener {
            // The guide click event is logged even when the agreement box is not ticked.
            if (isFromGuide) {
                UMEventPost.postEvent(this, "BUY_VIP_FROM_SPLASH_CLICK")
            }
            if (mViewDataBinding.imgCheck.isSelected) {
                startPayMember()
            } else {
                ToastUtil.showToast(this, "请先确认会员服务协议")
            }
        }
        // The selected state of this view is the only record of the user accepting the agreement.
        // The pay button reads it directly.
        mViewDataBinding.imgCheck.setOnClickListener{
            it.isSelected = !it.isSelected
        }
        mViewDataBinding.tvVipService.setOnClickListener{
            WebViewActivity.goWebView(this,2)
        }
    }

    override fun initData() {
        
    }

    private fun onBack() {
        quitVipActivity()
    }

    /**
     * When opened from the guide, this opens MainActivity before finishing. Otherwise it returns
     * result 201 to the caller.
     */
    private fun quitVipActivity() {
        if (isFromGuide) {
            UMEventPost.postEvent(this, "BACK_VIP_FROM_SPLASH_CLICK")
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            setResult(201)
            finish()
        }
    }

    /**
     * 开始支付
     * @param payWay 指定的支付方式，为空表示使用自身布局的支付方式
     * @param chooseType 指定的包类型，为空表示使用自身布局的包类型
     */
    private fun startPayMember(payWay: Int? = null, chooseType: Int? = null) {
        if (vipPackageAdapter == null) {
            Toast.makeText(context, "未知错误，请退出后重试", Toast.LENGTH_SHORT).show()
            return
        }
        // A visitor is sent to login with request code 100. onActivityResult restarts payment when
        // login returns 200.
        if (MyApplication.getUserInfo().isVisitor()) {
            ToastUtil.showToast(this, "你还暂未登录")
            startActivityForResult(Intent(this, LoginWxActivity::class.java), 100)
            return
        }
        //支付方式
        val wayOfPay = payWay ?: viewModel.paySelectedIndex.value ?: return
        //选中的会员类型
        val chooseType = chooseType ?: (vipPackageAdapter?.getPayChoose())
        SharePreferenceUtils.getDiscountType(this)
        // A null or unknown type returns silently. For example, chooseType 3 picks the first bean
        // whose memberType parses to 3.
        val member = when (chooseType) {
            TYPE_OF_TRIAL -> beans.find { it.memberType.toInt() == TYPE_OF_TRIAL }

            TYPE_OF_MONTH -> beans.find { it.memberType.toInt() == TYPE_OF_MONTH }
            TYPE_OF_QUARTER -> beans.find { it.memberType.toInt() == TYPE_OF_QUARTER }
            TYPE_OF_YEAR -> beans.find { it.memberType.toInt() == TYPE_OF_YEAR }
            TYPE_OF_FOREVER -> beans.find { it.memberType.toInt() == TYPE_OF_FOREVER }
            else -> return
        }
        // beans is empty until getMemberDetail succeeds, so a tap before then ends here.
        if (member == null) {
            ToastUtil.showToast(this, "暂无查询到会员信息,请稍后再试")
            return
        }
        var totalMoney = member.todayPrice.toLong()
        //调用TrackSDK购买接口，通知服务端生成预订单
        val bean = BuyRequestBean.BuyBuilder().setCheapStatus("0")
            .setMemberDays(member.memberDays.toString())
            .setMemberName(member.memberName)
            .setPayType(wayOfPay.toString())
            .setSignMemStatus("1")
            .setTodayPrice(totalMoney.toString())
            .setUserValue(if (HHADSDK.getAllSwitch(this)) "1" else "0")
            .setMemberType(member.memberType).build()
        // The server creates the pre-order. onFailure only shows a toast and does not retry.
        TrackManager.getInstance().buy(bean, object : OnTrackListener<BuyResultBean> {
            override fun onFailure(message: String) {
                ToastUtil.showToast(this@VipActivity, "创建订单失败！")
            }

            override fun onSuccess(bean: BuyResultBean?) {
                // A null result ends silently, with no toast.
                if (bean == null) {
                    return
                }
                // For WeChat, the pre-order fields are copied unchanged into a PayReq. The outcome
                // is handled by onEventMainThread, not by this callback.
                if (wayOfPay == 0) {
                    val req = PayReq()
                    req.appId = bean.appId
                    req.partnerId = bean.partnerId
                    req.prepayId = bean.prepayId
                    req.nonceStr = bean.nonceStr
                    req.timeStamp = bean.timestamp
                    req.packageValue = bean.packageStr
                    req.sign = bean.sign
                    req.extData = "app data"
                    HHADSDK.getWxApi(this@VipActivity).sendReq(req)
                } else if (wayOfPay == 1) {
                    // payV2 runs on a new thread. Its result is passed back through mHandler with
                    // what set to SDK_PAY_FLAG. A wayOfPay other than 0 or 1 does nothing.
                    val payRunnable = Runnable {
                        val payTask = PayTask(this@VipActivity)
                        val result = payTask.payV2(bean.orderString, true)
                        Log.i("msp", result.toString())
                        val msg = Message()
                        msg.what = SDK_PAY_FLAG
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                    Thread(payRunnable).start()
                }
            }
        })
    }


    /**
     * super is not called, so the back key always goes through quitVipActivity and its
     * guide-specific navigation.
     */
    override fun onBackPressed() {
        onBack()
    }


    //==============================================================================================
    // 解绑
    //==============================================================================================
    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initView, so no events reach the activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }
    //==============================================================================================
    // 从数据服务器获取会员包信息
    //==============================================================================================
    private var beans: MutableList<MemberBean> = mutableListOf()
    fun getBeans(): MutableList<MemberBean> {
        return beans
    }
    /**
     * This replaces the list reference. getMemberDetail later clears and refills whatever list is
     * current at that time.
     */
    fun setBeans(beans: MutableList<MemberBean>) {
        this.beans = beans
    }
    private fun getMemberDetail() {
        ServerApi.getMemberDetail(object : OnResponseListener {
            override fun onSuccess(t: Any?) {
                val members = t as List<MemberBean>
                // The list is cleared first, so repeated fetches do not duplicate packages.
                // Entries with memberType "5" are never shown or purchasable.
                beans.clear()
                Log.d("lzy", "onSuccess: $members")
                for (bean in members) {
                    if (bean.memberType != "5") {
                        beans.add(bean)
                    }
                }

                // The adapter receives the same list instance that startPayMember searches.
                vipPackageAdapter?.setVipPackages(beans)
            }

            override fun onError(code: String?, message: String?, data: String?) {
                // On error the call only logs. beans keeps its earlier contents, so payment may
                // report that no member info was found.
                Log.d("lzy", "onError: ")
            }
        })
    }
    //==============================================================================================
    // 登录返回后，判断会员是否已开通
    //==============================================================================================
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 200 is acted on, and requestCode is not checked. A user who is already
        // VIP leaves the activity. Anyone else retries payment with the current selections.
        if (resultCode == 200) {
            if (MyApplication.getUserInfo().isVip(this)) {
                ToastUtil.showToast(context, "您已是尊贵的Vip用户")
                quitVipActivity()
            } else {
                startPayMember()
            }
        }
    }
    //==============================================================================================
    // 获取用户信息
    //==============================================================================================
    private fun getUserInfo() {
        // The user info is replaced only on success. Both branches set result 201 and leave the
        // activity.
        ServerApi.getUserInfo(MyApplication.getCurrentUserId(), object : OnResponseListener {
            override fun onSuccess(t: Any) {
                val info = t as UserInfo
                Log.d("lzy", "onSuccess: $info")
                MyApplication.setUserInfo(info)
                // For the non-guide case this repeats the 201 that quitVipActivity sets. From the
                // guide, MainActivity is opened instead.
                setResult(201)
                quitVipActivity()
            }

            override fun onError(code: String, message: String, data: String) {
                setResult(201)
                quitVipActivity()
            }
        })
    }
    //==============================================================================================
    // 支付结果回调
    //==============================================================================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payResult: EB_PayResult) {
        Log.d("lzy", "onEventMainThread: " + payResult.code)
        // Code 0 is success and follows the same steps as the Alipay "9000" branch in mHandler.
        if (payResult.code == 0) {
            EventBus.getDefault().post(EB_UpdateUserInfo(true))
            ToastUtil.showToast(this, "支付成功！")
            getUserInfo()
        } else {
            ToastUtil.showToast(this, "支付失败")
        }
    }

}
