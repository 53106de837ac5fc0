/*
 * Robolectric tests for buying membership. They check which page the VIP launcher opens, how the
 * package page and the renewal page refuse an order until each of their checks passes, and how a
 * WeChat payment reply closes the package page. Tests start the app, open a page and tap through
 * its checks, reading the latest toast after each tap. signedIn stores a non-visitor user so the
 * login check passes. TrackManager.paid is set to steer the payment step and is reset after every
 * test.
 */
package com.dorrirel.wfyswjl.mine

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrirel.wfyswjl.MyApplication
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.adapter.VipPackageAdapter
import com.dorrirel.wfyswjl.bean.MyAppServerConfigInfo
import com.dorrirel.wfyswjl.start.startApp
import com.dorrirel.wfyswjl.ui.mine.LoginWxActivity
import com.dorrirel.wfyswjl.ui.mine.VipActivity
import com.dorrirel.wfyswjl.ui.sign.VipLauncher
import com.dorrirel.wfyswjl.ui.sign.VipRenewalActivity
import com.dorrirel.wfyswjl.utils.SharePreferenceUtils
import com.dorrirel.wfyswjl.waitUntil
import com.dorrirel.wfyswjl.wxapi.WXPayEntryActivity
import com.google.gson.Gson
import com.hhjz.adlib.vip.bean.UserInfo
import com.svkj.lib_trackz.TrackManager
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Resets TrackManager.paid after each test so a paid state set by one test does not carry into
     * the next.
     */
    @After
    fun unpaid() {
        TrackManager.paid = false
    }

    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Parses a user whose visitor flag is false and stores it as the app's user, which the order
     * flow treats as signed in.
     */
    private fun signedIn() = MyApplication.setUserInfo(Gson().fromJson("{\"visitor\":false}", UserInfo::class.java))

    /**
     * Starts the app, opens the package page and waits until its packages have loaded into the
     * list.
     */
    private fun openVipPage(): VipActivity {
        startApp()
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        val list = vip.findViewById<RecyclerView>(R.id.rv_package)!!
        waitUntil { list.adapter!!.itemCount > 0 }
        return vip
    }

    @Test
    fun launcherRoutesByConfigAndUser() {
        val main = startApp()
        signedIn()
        val config = MyAppServerConfigInfo()
        // signMemStatus 1 routes to the package page and 0 to the renewal page. The config is
        // saved first because the launcher reads it from preferences.
        for ((signMemStatus, page) in listOf("1" to VipActivity::class.java, "0" to VipRenewalActivity::class.java)) {
            config.setSignMemStatus(signMemStatus)
            SharePreferenceUtils.saveSystemConfigInfo(app, config)
            VipLauncher(main).launcherVip()
            assertEquals(page.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun vipPageListsPackagesAndTheOrderIsRefused() {
        val vip = openVipPage()
        val adapter = vip.findViewById<RecyclerView>(R.id.rv_package)!!.adapter as VipPackageAdapter
        assertEquals(5, adapter.itemCount) // member type 5 is the renewal page's
        // The first pay option is chosen at the start; tapping the Alipay row selects its mark and
        // clears WeChat's.
        assertEquals(0, adapter.getPayChoose())
        val wechat = vip.findViewById<View>(R.id.img_wechat_pay)!!
        val alipay = vip.findViewById<View>(R.id.img_alipay)!!
        click(vip.findViewById(R.id.ll_alipay)!!)
        assertTrue(alipay.isSelected && !wechat.isSelected)

        val pay = vip.findViewById<View>(R.id.tv_pay)!!
        // Each tap of pay stops at the first unmet check. First it is the unchecked agreement,
        // then the lack of a signed-in user, which also opens the WeChat login screen.
        click(pay)
        assertEquals("请先确认会员服务协议", ShadowToast.getTextOfLatestToast())
        click(vip.findViewById(R.id.img_check)!!)
        click(pay)
        assertEquals("你还暂未登录", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginWxActivity::class.java.name, shadowOf(vip).nextStartedActivity.component!!.className)

        signedIn()
        click(pay)
        // Once signed in, the tap gets past both checks and the order itself is refused with a
        // toast.
        assertEquals("创建订单失败！", ShadowToast.getTextOfLatestToast())

        // Closing sets result code 201 and finishes the page.
        click(vip.findViewById(R.id.view_close)!!)
        assertEquals(201, shadowOf(vip).resultCode)
        assertTrue(vip.isFinishing)
    }

    @Test
    fun paidByWechatTheVipPageCloses() {
        val vip = openVipPage()
        signedIn()
        // With paid set the pay tap goes ahead, and the page stays open waiting for the payment
        // reply.
        TrackManager.paid = true
        click(vip.findViewById(R.id.img_check)!!)
        click(vip.findViewById(R.id.tv_pay)!!)
        assertFalse(vip.isFinishing)

        // WeChat answers the payment through the app's entry activity.
        val bundle = Bundle()
        // errCode 0 is a successful result in the WeChat SDK; the reply is written into a bundle
        // for the entry activity to read.
        PayResp().apply { errCode = 0 }.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // Sends the reply to this app's WXPayEntryActivity the way WeChat would. Robolectric
        // records the started intent, which then builds the entry activity.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp?appid=wx"
            this.bundle = bundle
        })
        Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast())
        // The success reaches the package page, which finishes with result code 201.
        waitUntil { vip.isFinishing }
        assertEquals(201, shadowOf(vip).resultCode)
    }

    @Test
    fun renewalPageShowsTheRenewalPackageAndTheOrderIsRefused() {
        startApp()
        // The renewal page loads its package in the background; the test waits until it is set.
        val page = Robolectric.buildActivity(VipRenewalActivity::class.java).setup().get()
        waitUntil { page.currentVipPackageInfo != null }
        val renewal = page.currentVipPackageInfo!!
        // The renewal package is member type 5. Its prices are shown divided by 100, and its
        // bottom copy has underscores turned into line breaks.
        assertEquals("5", renewal.memberType)
        assertEquals((renewal.todayPrice / 100).toString(), page.binding.price.text)
        assertEquals("原价：${renewal.originalPrice / 100}", page.binding.originPrice.text)
        assertEquals(renewal.bottomCopy.replace("_", "\n"), page.binding.desc.text)
        // The renewal protocol line stays hidden.
        assertEquals(View.GONE, page.binding.renewalProtocol.visibility)

        // Pay is refused until the agreement is checked, and then until Alipay is found installed.
        click(page.binding.pay)
        assertEquals("请充分阅读会员服务协议与自动续费规则并同意", ShadowToast.getTextOfLatestToast())
        click(page.binding.imgCheck)
        click(page.binding.pay)
        assertEquals("未安装支付宝", ShadowToast.getTextOfLatestToast())

        // Registers an activity for the alipays scheme so the page finds Alipay installed. The
        // next tap gets past that check and fails at creating the order.
        val alipay = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "alipay.app"; name = "alipay.app.Pay" }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay
        )
        click(page.binding.pay)
        assertEquals("创建订单失败！", ShadowToast.getTextOfLatestToast())
    }
}
