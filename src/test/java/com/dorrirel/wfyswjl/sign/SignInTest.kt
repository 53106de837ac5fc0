/*
 * Robolectric tests of the sign-in tab. Each test starts the app with startApp, opens the tab, and
 * clicks its rows. It then checks the sign-in list, free-search count and video count kept by
 * SharePreferenceUtils, and the selected state of the row icons. Counts are read before the first
 * click, so only their change is checked.
 */
package com.dorrirel.wfyswjl.sign

import android.os.Looper
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.start.startApp
import com.dorrirel.wfyswjl.ui.SignInFragment
import com.dorrirel.wfyswjl.utils.SharePreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun openSignInTab(): SignInFragment {
        val main = startApp()
        main.binding.llSign.performClick()
        // Idling the main looper lets the tab's fragment transaction commit; without it
        // findFragmentById could still return the previous fragment and the cast would fail.
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(R.id.frameLayout) as SignInFragment
    }

    private fun click(view: android.view.View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signInOnceADayGivesOneFreeSearch() {
        val binding = openSignInTab().binding
        // After a click, getListOfSignIn must equal exactly this string, so the pattern and locale
        // have to match how the app records a sign-in day.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        val free = SharePreferenceUtils.getFreeCount(app)
        assertFalse(binding.imgSign.isSelected)

        click(binding.rlSign)
        assertEquals(listOf(today), SharePreferenceUtils.getListOfSignIn(app))
        assertEquals(free + 1, SharePreferenceUtils.getFreeCount(app))
        assertTrue(binding.imgSign.isSelected)

        // A second click on the same day must change neither the sign-in list nor the free count.
        click(binding.rlSign)
        assertEquals(listOf(today), SharePreferenceUtils.getListOfSignIn(app))
        assertEquals(free + 1, SharePreferenceUtils.getFreeCount(app))
    }

    @Test
    fun videosCountDownToNoneThenNothingPlays() {
        val binding = openSignInTab().binding
        val videos = SharePreferenceUtils.getSeeVideoCount(app)
        val free = SharePreferenceUtils.getFreeCount(app)
        assertTrue(videos > 0)
        // With 3 videos left, for example, watched 1..3 expects 2, 1, 0 remaining and free+1,
        // free+2, free+3, with imgThree unselected before each click.
        for (watched in 1..videos) {
            assertFalse(binding.imgThree.isSelected)
            click(binding.rlSeeVideo)
            assertEquals(videos - watched, SharePreferenceUtils.getSeeVideoCount(app))
            assertEquals(free + watched, SharePreferenceUtils.getFreeCount(app))
        }
        assertTrue(binding.imgThree.isSelected)

        // One more click with no videos left must keep the count at 0 rather than -1 and add no
        // free search.
        click(binding.rlSeeVideo)
        assertEquals(0, SharePreferenceUtils.getSeeVideoCount(app))
        assertEquals(free + videos, SharePreferenceUtils.getFreeCount(app))
    }
}
