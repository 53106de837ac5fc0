package com.dorrirel.wfyswjl.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dorrirel.wfyswjl.HomeSplashCustomActivity
import com.dorrirel.wfyswjl.MyApplication
import com.dorrirel.wfyswjl.TestBackend
import com.dorrirel.wfyswjl.net.ServerApi
import com.dorrirel.wfyswjl.net.interceptors.OnResponseListener
import com.dorrirel.wfyswjl.ui.sign.LoginActivity
import com.dorrirel.wfyswjl.waitUntil
import com.hhjz.adlib.base.BaseAdApp
import com.hhjz.adlib.vip.bean.UserInfo
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import kotlin.random.Random

/** Activities opened by a test; destroyed after it, so none stays registered on the EventBus. */
class Screens {
    private val controllers = mutableListOf<ActivityController<*>>()

    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get()

    fun closeAll() = controllers.reversed().forEach { runCatching { it.destroy() } }
}

fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

fun randomPhone() = "139" + Random.nextInt(10_000_000, 99_999_999)

/** A fresh device signs in as its visitor through the splash, as at every start. */
fun startAsVisitor(screens: Screens) {
    TestBackend.ensureStarted()
    val splash = screens.open(HomeSplashCustomActivity::class.java)
    waitUntil { splash.isFinishing }
    shadowOf(splash).nextStartedActivity
}

/** Enters [phone], agrees to the terms and asks for a code; returns the code the backend sent. */
fun requestSmsCode(login: LoginActivity, phone: String): String {
    login.binding.phoneValue.setText(phone)
    login.binding.protocolCheck.performClick()
    login.binding.verifyTip.performClick()
    waitUntil { runCatching { TestBackend.smsCode(phone) }.isSuccess }
    return TestBackend.smsCode(phone)
}

/** Signs [phone] in with the SMS code the backend sent, without a screen; returns the user id. */
fun signInByPhone(phone: String): String {
    call { ServerApi.getVerifyCode(phone, it) }
    call { ServerApi.loginByPhone(phone, TestBackend.smsCode(phone), it) }
    MyApplication.setUserInfo(call { ServerApi.getUserInfo(MyApplication.getCurrentUserId(), it) } as UserInfo)
    return MyApplication.getCurrentUserId()
}

private fun call(request: (OnResponseListener) -> Unit): Any? {
    var result: Result<Any?>? = null
    request(object : OnResponseListener {
        override fun onSuccess(data: Any?) { result = Result.success(data) }
        override fun onError(code: String?, msg: String?, json: String?) { result = Result.failure(AssertionError(msg)) }
    })
    waitUntil { result != null }
    return result!!.getOrThrow()
}

/** The intent WeChat sends back to [entry] with [resp], through the SDK's own message channel. */
fun wechatAnswers(entry: Class<out Activity>, resp: BaseResp): Intent {
    val app = RuntimeEnvironment.getApplication()
    val args = MMessageActV2.Args()
    args.targetPkgName = app.packageName
    args.targetClassName = entry.name
    args.content = "weixin://sendresp?appid=" + (app as BaseAdApp).wxAppId
    args.bundle = Bundle().also { resp.toBundle(it) }
    MMessageActV2.send(app, args)
    return shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
}
