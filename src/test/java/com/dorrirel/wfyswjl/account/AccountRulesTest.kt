/*
 * Checks the guard rails of the sign-in screens. No login path may run before the agreement box is
 * ticked, and the SMS-code button must react correctly to an empty or rejected phone number. The
 * tests also check where back leads from the guide and from a plain start, and how wrong codes and
 * bad passwords are reported. As in the job tests, each test starts as the visitor and closes its
 * screens afterwards. Messages are read from the latest toast, so the toast record is reset
 * whenever two taps must each show the same text.
 */
package com.dorrirel.wfyswjl.account

import android.content.Intent
import android.view.View
import com.dorrirel.wfyswjl.MainActivity
import android.widget.EditText
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.ui.mine.LoginAccountActivity
import com.dorrirel.wfyswjl.ui.mine.LoginWxActivity
import com.dorrirel.wfyswjl.ui.sign.LoginActivity
import com.dorrirel.wfyswjl.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {
    private val screens = Screens()
    /**
     * The toast the account and WeChat screens show while the agreement is unticked;
     * LoginActivity's phone button shows a shorter text instead.
     */
    private val agreeFirst = "请先勾选同意《用户协议》和《隐私政策》"

    @Before
    fun visitor() = startAsVisitor(screens)

    @After
    fun close() = screens.closeAll()

    /**
     * Null when no toast has been shown since the last ShadowToast.reset.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun noLoginRunsBeforeTheAgreementIsChecked() {
        val login = screens.open(LoginActivity::class.java)
        login.binding.loginPhone.performClick()
        assertEquals("请先勾选并同意协议", toast())
        login.binding.loginWx.performClick()
        assertEquals(agreeFirst, toast())
        val account = screens.open(LoginAccountActivity::class.java)
        account.findViewById<EditText>(R.id.edit_account).setText("demo")
        account.findViewById<EditText>(R.id.edit_password).setText("123456")
        // The reset before each tap means each assertion proves that this tap toasted, rather than
        // rereading the previous toast.
        for (id in listOf(R.id.ll_login, R.id.tv_wx)) {
            ShadowToast.reset()
            click(account, id)
            assertEquals(agreeFirst, toast())
        }
        val wx = screens.open(LoginWxActivity::class.java)
        ShadowToast.reset()
        click(wx, R.id.ll_login)
        assertEquals(agreeFirst, toast())
        // None of the three screens may have started a login: all stay open.
        assertFalse(login.isFinishing || account.isFinishing || wx.isFinishing)
    }

    @Test
    fun codeButtonNeedsAPhoneAndAnErrorResetsIt() {
        val login = screens.open(LoginActivity::class.java)
        val tip = login.binding.verifyTip
        // With an empty number the button only toasts and stays enabled, so no countdown began.
        tip.performClick()
        assertEquals("请先输入手机号", toast())
        assertTrue(tip.isEnabled)
        // A three-digit number reaches the backend, whose error reply is the toast waited for
        // below.
        login.binding.phoneValue.setText("123")
        tip.performClick()
        waitUntil { toast() == "发送过于频繁，请稍等重试~" }
        // Advances the looper three seconds so the reset scheduled after the error has run; the
        // button must then be enabled again with its initial label.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(tip.isEnabled)
        assertEquals("获取验证码", tip.text.toString())
    }

    @Test
    fun leavingFromTheGuideOpensMain() {
        // isGuide true marks a login opened from the guide; leaving it then starts MainActivity
        // instead of only returning a result.
        val guided = screens.open(LoginActivity::class.java, Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("isGuide", true))
        guided.onBackPressed()
        assertTrue(guided.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(guided).nextStartedActivity.component!!.className)
        val plain = screens.open(LoginActivity::class.java)
        plain.onBackPressed()
        assertTrue(plain.isFinishing)
        // Without the extra, back finishes with result code 202 and starts nothing.
        assertEquals(202, shadowOf(plain).resultCode)
        assertNull(shadowOf(plain).nextStartedActivity)
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        val login = screens.open(LoginActivity::class.java)
        // The wrong code is one character longer than the real one, so it can never match: for
        // example, 123456 becomes 6543219.
        login.binding.verifyValue.setText(requestSmsCode(login, randomPhone()).reversed() + "9")
        login.binding.loginPhone.performClick()
        // The toast text comes from the backend's reply, and the screen must stay open.
        waitUntil { toast() == "验证码错误" }
        assertFalse(login.isFinishing)
    }

    @Test
    fun accountLoginClearsFieldsAndRejectsBlankOrWrongPasswords() {
        val login = screens.open(LoginAccountActivity::class.java)
        val account = login.findViewById<EditText>(R.id.edit_account)
        val password = login.findViewById<EditText>(R.id.edit_password)
        // The clear icon is visible only while the account field has text, and it hides again once
        // the field is emptied.
        val clear = login.findViewById<View>(R.id.img_account_clear)
        account.setText("demo")
        assertEquals(View.VISIBLE, clear.visibility)
        clear.performClick()
        assertEquals("", account.text.toString())
        assertEquals(View.GONE, clear.visibility)

        click(login, R.id.view_check)
        account.setText("demo")
        // A password of spaces only counts as blank. The check fails before any request is sent,
        // so the toast can be asserted without waiting.
        password.setText("   ")
        click(login, R.id.ll_login)
        assertEquals("账号或密码不能为空！", toast())

        password.setText("wrong")
        click(login, R.id.ll_login)
        // A wrong password is rejected by the backend, so the error line appears only after the
        // reply; the screen stays open.
        waitUntil { login.findViewById<View>(R.id.tv_error).visibility == View.VISIBLE }
        assertFalse(login.isFinishing)
    }
}
