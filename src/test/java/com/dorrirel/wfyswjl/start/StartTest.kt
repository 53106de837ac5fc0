/*
 * Robolectric tests of app start-up and tab switching. startApp, which other tests also use, runs
 * TestBackend.ensureStarted and drives HomeSplashCustomActivity until it finishes. It then checks
 * that the splash started MainActivity and builds that activity from the same intent. The tests
 * check the saved token, the visitor user, the fragment shown in frameLayout and which tab is
 * selected.
 */
package com.dorrirel.wfyswjl.start

import android.os.Looper
import com.dorrirel.wfyswjl.HomeSplashCustomActivity
import com.dorrirel.wfyswjl.MainActivity
import com.dorrirel.wfyswjl.MyApplication
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.TestBackend
import com.dorrirel.wfyswjl.ui.MathFragment
import com.dorrirel.wfyswjl.ui.SearchFragment
import com.dorrirel.wfyswjl.ui.SignInFragment
import com.dorrirel.wfyswjl.ui.mine.HomeFragment
import com.dorrirel.wfyswjl.ui.mine.MineFragment
import com.dorrirel.wfyswjl.utils.SharePreferenceUtils
import com.dorrirel.wfyswjl.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Launches the splash and follows it to MainActivity, as the launcher would. */
fun startApp(): MainActivity {
    TestBackend.ensureStarted()
    val splash = Robolectric.buildActivity(HomeSplashCustomActivity::class.java).setup().get()
    waitUntil { splash.isFinishing }
    // Robolectric removes the intent from its queue when nextStartedActivity is read, so it is
    // read only once, here.
    val next = shadowOf(splash).nextStartedActivity
    assertEquals(MainActivity::class.java.name, next.component!!.className)
    // Building MainActivity from the splash's own intent passes on whatever the splash put into
    // it.
    val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return main
}

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun splashLogsInAsVisitorAndOpensMainWithHome() {
        val main = startApp()
        assertTrue(SharePreferenceUtils.getToken(app).isNotEmpty())
        assertTrue(MyApplication.getCurrentUserId().isNotEmpty())
        assertTrue(MyApplication.getUserInfo().isVisitor)
        assertEquals(1, SharePreferenceUtils.getSystemConfigInfo(app).value)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frameLayout) is HomeFragment)
        assertTrue(main.binding.llHome.isSelected)
        assertTrue(SharePreferenceUtils.getAppStart(app))
    }

    @Test
    fun savedTokenSkipsTheLogin() {
        startApp()
        val token = SharePreferenceUtils.getToken(app)
        // The second start must keep the token saved by the first; a fresh login would be expected
        // to replace it.
        startApp()
        assertEquals(token, SharePreferenceUtils.getToken(app))
    }

    @Test
    fun failedLoginShowsItsToastAndCloses() {
        TestBackend.ensureStarted()
        // The test expects this blank random id to make the login fail, leaving a finished splash,
        // no next activity and no saved token.
        SharePreferenceUtils.saveRandomId(app, " ")
        val splash = Robolectric.buildActivity(HomeSplashCustomActivity::class.java).setup().get()
        waitUntil { ShadowToast.getTextOfLatestToast() == "请先检查网络" }
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertEquals("", SharePreferenceUtils.getToken(app))
    }

    @Test
    fun eachTabShowsItsFragment() {
        val main = startApp()
        val b = main.binding
        val tabs = listOf(
            b.llSearch to SearchFragment::class.java, b.llSign to SignInFragment::class.java,
            b.llMine to MineFragment::class.java, b.llOne to MathFragment::class.java,
            b.llHome to HomeFragment::class.java
        )
        for ((tab, fragment) in tabs) {
            tab.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(fragment, main.supportFragmentManager.findFragmentById(R.id.frameLayout)!!.javaClass)
            // After each click, exactly the clicked tab is selected; the list ends with llHome, so
            // the last step also checks switching back to the starting tab.
            tabs.forEach { (other, _) -> assertEquals(other === tab, other.isSelected) }
        }
    }
}
