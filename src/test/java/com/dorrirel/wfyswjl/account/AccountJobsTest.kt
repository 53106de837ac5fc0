/*
 * Drives each account flow end to end against the test backend: SMS-code, password and WeChat
 * sign-in, the one-key path that falls back to LoginActivity, sign-out and closing the account.
 * Every test starts from a visitor session made by startAsVisitor. It opens its screens through
 * the shared Screens, so closeAll can destroy them afterwards. It waits with waitUntil because
 * network replies arrive on the main looper. Success is read from the activity finishing, from its
 * result code and from whether MyApplication's user info still reports a visitor.
 */
package com.dorrirel.wfyswjl.account

import com.dorrirel.wfyswjl.MyApplication
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.dialog.LogOffDialog
import com.dorrirel.wfyswjl.ui.mine.LogOffActivity
import com.dorrirel.wfyswjl.ui.mine.LoginAccountActivity
import com.dorrirel.wfyswjl.ui.mine.LoginWxActivity
import com.dorrirel.wfyswjl.ui.mine.SettingActivity
import com.dorrirel.wfyswjl.ui.sign.LoginActivity
import com.dorrirel.wfyswjl.ui.sign.VipLauncher
import com.dorrirel.wfyswjl.waitUntil
import com.dorrirel.wfyswjl.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val screens = Screens()

    @Before
    fun visitor() {
        startAsVisitor(screens)
        // Checked here so that every test below begins as the visitor, and a later isVisitor of
        // false can only come from the test's own sign-in.
        assertTrue(MyApplication.getUserInfo().isVisitor)
    }

    @After
    fun close() = screens.closeAll()

    @Test
    fun phoneAndSmsCodeLogin() {
        val login = screens.open(LoginActivity::class.java)
        // requestSmsCode fills in a new random number, ticks the agreement and taps the code
        // button, then polls the backend's debug endpoint until it returns the code it sent.
        val code = requestSmsCode(login, randomPhone())
        // The code button is disabled once a code has gone out, which shows the request was
        // accepted.
        assertFalse(login.binding.verifyTip.isEnabled)
        login.binding.verifyValue.setText(code)
        login.binding.loginPhone.performClick()
        waitUntil { login.isFinishing }
        // 200 is the result code the login screen must set when sign-in succeeds.
        assertEquals(200, shadowOf(login).resultCode)
        assertFalse(MyApplication.getUserInfo().isVisitor)
    }

    @Test
    fun passwordLogin() {
        val login = screens.open(LoginAccountActivity::class.java)
        login.findViewById<EditText>(R.id.edit_account).setText("demo")
        login.findViewById<EditText>(R.id.edit_password).setText("123456")
        // view_check is the agreement box; without it the login tap only toasts, as
        // AccountRulesTest shows.
        click(login, R.id.view_check)
        click(login, R.id.ll_login)
        waitUntil { login.isFinishing }
        assertFalse(MyApplication.getUserInfo().isVisitor)
    }

    @Test
    fun wechatLoginThroughTheEntryActivity() {
        val login = screens.open(LoginWxActivity::class.java)
        click(login, R.id.view_check)
        click(login, R.id.ll_login)
        val resp = SendAuth.Resp()
        // Randomised so that repeated runs send different WeChat codes.
        resp.code = "wx-" + randomPhone()
        resp.errCode = 0
        // wechatAnswers builds the intent the WeChat SDK would deliver with this response; opening
        // WXEntryActivity with it passes the code on to the login screen that is still waiting.
        val entry = screens.open(WXEntryActivity::class.java, wechatAnswers(WXEntryActivity::class.java, resp))
        // The entry activity finishes at once, but the login it triggers ends asynchronously,
        // hence the wait that follows.
        assertTrue(entry.isFinishing)
        waitUntil { login.isFinishing }
        assertEquals(200, shadowOf(login).resultCode)
        assertFalse(MyApplication.getUserInfo().isVisitor)
    }

    @Test
    fun oneKeyLoginFallsBackToLoginActivity() {
        val host = screens.open(SettingActivity::class.java)
        // The assertions below expect this launch to end by starting LoginActivity for a result,
        // with request code 200.
        VipLauncher(host).launcherVip(isGuide = false)
        // peek leaves the intent queued, so the next line can still take it.
        waitUntil { shadowOf(host).peekNextStartedActivityForResult() != null }
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, started.intent.component!!.className)
        assertEquals(200, started.requestCode)
    }

    @Test
    fun logOutReturnsToTheVisitor() {
        // signInByPhone signs in through ServerApi without any screen, so only the setting
        // screen's logout is under test.
        signInByPhone(randomPhone())
        val setting = screens.open(SettingActivity::class.java)
        click(setting, R.id.rl_logout)
        waitUntil { setting.isFinishing }
        assertTrue(MyApplication.getUserInfo().isVisitor)
    }

    @Test
    fun closeAccountDeletesItAndAnswers200() {
        val userId = signInByPhone(randomPhone())
        val logOff = screens.open(LogOffActivity::class.java)
        click(logOff, R.id.tv_confirm)
        // Runs the confirm tap's posted work so the dialog is committed before it is looked up by
        // tag.
        ShadowLooper.idleMainLooper()
        val dialog = logOff.supportFragmentManager.findFragmentByTag("AiLogOffDialog") as LogOffDialog
        dialog.requireView().findViewById<android.view.View>(R.id.tv_log_off_sure).performClick()
        waitUntil { logOff.isFinishing }
        assertEquals(200, shadowOf(logOff).resultCode)
        assertTrue(MyApplication.getUserInfo().isVisitor)
        // After closing, the current id must differ from the closed account's, showing that a new
        // visitor took its place.
        assertNotEquals(userId, MyApplication.getCurrentUserId())
    }
}
