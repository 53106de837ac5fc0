/*
 * Robolectric tests for the personal tab and the pages it opens. They cover clearing the cache,
 * the update check, the push switch, the privacy centre, the about page, the settings round trip
 * and the web page for each agreement. Each test clicks a row, lets the main looper run, and
 * checks the toast, stored preference, label or next started intent. WebViewActivity is told which
 * page to show by an int type extra, and its title and loaded URL are checked for each value.
 */
package com.dorrirel.wfyswjl.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.WebViewActivity
import com.dorrirel.wfyswjl.start.startApp
import com.dorrirel.wfyswjl.ui.mine.AboutUsActivity
import com.dorrirel.wfyswjl.ui.mine.SecretSettingActivity
import com.dorrirel.wfyswjl.ui.mine.SettingActivity
import com.dorrirel.wfyswjl.ui.mine.VipActivity
import com.dorrirel.wfyswjl.utils.SharePreferenceUtils
import com.dorrirel.wfyswjl.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * Read through a getter so each use gets the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /**
     * Pops the next intent started by the activity. If none was started it is null, and the
     * callers' read of its component fails.
     */
    private fun opened(from: Activity): Intent = shadowOf(from).nextStartedActivity

    /**
     * Checks that the intent opens the web page for the given type; a missing type extra reads as
     * -1 and fails.
     */
    private fun assertWebPage(intent: Intent, type: Int) {
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        assertEquals(type, intent.getIntExtra("type", -1))
    }

    @Test
    fun mineTabRowsDoTheirWork() {
        val main = startApp()
        click(main.binding.llMine)
        val tab = main.findViewById<View>(R.id.frameLayout)!!
        fun row(id: Int) = tab.findViewById<View>(id)!!

        // Puts bytes in the cache so clearing has something to remove. Afterwards the stored size
        // is 0 and the label shows 0 formatted as a file size.
        File(app.cacheDir, "cached").writeText("some cached bytes")
        click(row(R.id.rl_cache))
        assertEquals(0L, SharePreferenceUtils.getCacheSize(app))
        assertEquals(Formatter.formatFileSize(main, 0), (row(R.id.tv_cache_size) as TextView).text)

        click(row(R.id.rl_update))
        // The update row answers with the already-latest toast.
        assertEquals("当前已是最新版本！", ShadowToast.getTextOfLatestToast())

        val push = row(R.id.img_push)
        // The switch starts out matching the stored push status; one tap flips both the view and
        // the stored value.
        val wasOn = SharePreferenceUtils.getPushStatus(app)
        assertEquals(wasOn, push.isSelected)
        click(push)
        assertEquals(!wasOn, push.isSelected)
        assertEquals(!wasOn, SharePreferenceUtils.getPushStatus(app))

        click(row(R.id.rl_secret_center))
        assertEquals(SecretSettingActivity::class.java.name, opened(main).component!!.className)
        // User service opens web type 0 and the privacy row opens type 1.
        click(row(R.id.rl_user_service))
        assertWebPage(opened(main), 0)
        click(row(R.id.rl_secret))
        assertWebPage(opened(main), 1)
        click(row(R.id.rl_about))
        assertEquals(AboutUsActivity::class.java.name, opened(main).component!!.className)

        click(row(R.id.rl_setting))
        val setting = opened(main)
        assertEquals(SettingActivity::class.java.name, setting.component!!.className)
        // Back from the settings, the cache label shows the size held now.
        File(app.cacheDir, "cached").writeText("x".repeat(2048))
        // Delivers RESULT_OK from the settings screen to the tab's host, which then reads the
        // cache size again.
        shadowOf(main).receiveResult(setting, Activity.RESULT_OK, null)
        idle()
        assertEquals(Formatter.formatFileSize(main, 2048), (row(R.id.tv_cache_size) as TextView).text)

        // The splash saved signMemStatus 1: the VIP row opens the package page.
        click(row(R.id.rl_vip))
        assertEquals(VipActivity::class.java.name, opened(main).component!!.className)
    }

    @Test
    fun privacyCentreOpensItsThreePagesAndAboutUsGoesBack() {
        val centre = Robolectric.buildActivity(SecretSettingActivity::class.java).setup().get()
        // Each privacy-centre row opens its web type: privacy 1, information list 4, SDK list 5.
        for ((row, type) in listOf(R.id.rl_secret to 1, R.id.rl_info_list to 4, R.id.rl_sdk_list to 5)) {
            click(centre.findViewById(row)!!)
            assertWebPage(opened(centre), type)
        }
        // The title bar's back finishes the centre.
        click(centre.findViewById(R.id.rl_titleBack)!!)
        assertTrue(centre.isFinishing)

        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // Lets posted work run before back is tapped.
        idle()
        click(about.findViewById(R.id.iv_back)!!)
        assertTrue(about.isFinishing)
    }

    @Test
    fun agreementPagesShowTheirTitleAndUrlAndBackLeaves() {
        // Titles are indexed by web type 0 to 5; the first four types load a URL given by Utils.
        val titles = listOf("用户协议", "隐私政策", "会员协议", "自动续费规则", "个人信息收集清单", "SDK共享清单")
        val urls = listOf(
            Utils.getUserServiceUrl(app), Utils.getSecretServiceUrl(app),
            Utils.getMemberServiceUrl(app), Utils.getVipRuleUrl(app)
        )
        for (type in 0..5) {
            val intent = Intent(app, WebViewActivity::class.java).putExtra("type", type)
            val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            assertEquals(titles[type], page.findViewById<TextView>(R.id.tv_title)!!.text)
            val url = shadowOf(page.webView).lastLoadedUrl
            if (type < 4) {
                assertEquals(urls[type], url)
            } else {
                // Types 4 and 5 load the info or SDK page with this app's package name as the last
                // query value.
                assertTrue(url, url.contains(if (type == 4) "/info.html" else "/sdk.html"))
                assertTrue(url, url.endsWith("appPackageName=${app.packageName}"))
            }
            // Back in the title bar finishes the page for every type.
            click(page.findViewById(R.id.rl_titleBack)!!)
            assertTrue(page.isFinishing)
        }
    }
}
