/*
 * Drives the driving-test features from Home: the vehicle type dialog with its progress line,
 * practice in order with its counts and resume, the mistakes review, chapter practice, the timed
 * mock exam through its result screen, and text search from Home and the search tab. The top-level
 * helpers carry the shared mechanics. idle advances the main looper by a set time, and follow
 * builds whichever activity the app last started. page and head reach a question page inside the
 * ViewPager2 and an option row on it, while rightOf and wrongOf turn a question's answer into
 * option positions. answer combines these, so tests give picks by position and the helpers find,
 * tap and confirm the views.
 */
package com.dorrirel.wfyswjl.drive

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorrirel.wfyswjl.MainActivity
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.adapter.DriveOptionAdapter
import com.dorrirel.wfyswjl.adapter.DriveQuestionAdapter
import com.dorrirel.wfyswjl.adapter.SpecialPracticeAdapter
import com.dorrirel.wfyswjl.bean.DriveQuestionBean
import com.dorrirel.wfyswjl.bean.RequestDriveProgress
import com.dorrirel.wfyswjl.dialog.ExamTipsDialog
import com.dorrirel.wfyswjl.dialog.HomeCarTypeSelectedDialog
import com.dorrirel.wfyswjl.start.startApp
import com.dorrirel.wfyswjl.ui.DriveExamActivity
import com.dorrirel.wfyswjl.ui.DriveExamResultActivity
import com.dorrirel.wfyswjl.ui.DriveTestActivity
import com.dorrirel.wfyswjl.ui.SearchFragment
import com.dorrirel.wfyswjl.ui.SearchResultActivity
import com.dorrirel.wfyswjl.ui.SpecialPracticeActivity
import com.dorrirel.wfyswjl.ui.mine.HomeFragment
import com.dorrirel.wfyswjl.utils.SharePreferenceUtils
import com.dorrirel.wfyswjl.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * A getter, so it always reads the application of the test now running.
 */
internal val app get() = RuntimeEnvironment.getApplication()

/** Runs the main looper [ms] ahead (layout frames, the exam's timer and its 600 ms page turns). */
internal fun idle(ms: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/**
 * Each tap is followed by 20 ms of looper time, so the click's posted work and layout are done
 * before the next assertion.
 */
internal fun click(view: View) {
    view.performClick()
    idle()
}

/** Starts the activity the app last asked for, as the system would. */
internal fun <T : Activity> follow(cls: Class<T>): T {
    val intent = shadowOf(app).nextStartedActivity
    // Fails at once if the app started some other screen.
    assertEquals(cls.name, intent.component!!.className)
    return Robolectric.buildActivity(cls, intent).setup().get()
}

internal fun page(pager: ViewPager2, pos: Int): DriveQuestionAdapter.MyViewHolder {
    // Jumps without animation; idle then lays the pager out so the page's view holder exists.
    if (pager.currentItem != pos) pager.setCurrentItem(pos, false)
    idle()
    // ViewPager2 keeps its pages in an inner RecyclerView, its first child, which is why child 0
    // is cast.
    return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pos) as DriveQuestionAdapter.MyViewHolder
}

internal fun head(page: DriveQuestionAdapter.MyViewHolder, i: Int) =
    (page.rvOption.findViewHolderForAdapterPosition(i) as DriveOptionAdapter.MyViewHolder)

/**
 * Judgement questions have a blank option1; their answer maps to row 0 when it is 对 and to row 1
 * otherwise. Other questions list letters separated by commas, so A,C gives [0, 2].
 */
internal fun rightOf(q: DriveQuestionBean) =
    if (q.option1.isBlank()) listOf(if (q.answer == "对") 0 else 1) else q.answer.split(",").map { "ABCD".indexOf(it) }

/**
 * A multiple-choice question is answered wrong by its first right letter alone, so [0, 2] gives
 * [0]. A one-answer question uses the other of rows 0 and 1, so [1] gives [0] and [0] gives [1].
 */
internal fun wrongOf(q: DriveQuestionBean) = rightOf(q).let { if (it.size > 1) it.take(1) else listOf(if (it[0] == 0) 1 else 0) }

/** Taps the options of question [pos], then the confirm image where the question shows it. */
internal fun answer(pager: ViewPager2, pos: Int, picks: List<Int>) {
    val page = page(pager, pos)
    picks.forEach { click(head(page, it).itemView) }
    // In these tests the confirm image appears on multiple-choice pages; single-choice and
    // judgement picks take effect on the tap itself.
    if (page.imgSure.visibility == View.VISIBLE) click(page.imgSure)
}

internal fun loaded(test: DriveTestActivity): DriveTestActivity {
    // Waits for both the question list and the pager's adapter, since either one can lag behind
    // the reply.
    waitUntil { test.datas.isNotEmpty() && test.binding.vpList.adapter!!.itemCount > 0 }
    idle()
    return test
}

@RunWith(RobolectricTestRunner::class)
class DriveJobsTest {

    private fun openHome(): Pair<MainActivity, HomeFragment> {
        val main = startApp()
        // frameLayout holds the current tab's fragment, and Home is shown first.
        val home = main.supportFragmentManager.findFragmentById(R.id.frameLayout) as HomeFragment
        // Home's progress arrives over the network, and the text checks later in each test depend
        // on it.
        waitUntil { home.currentRequestDriveProgress != null }
        return main to home
    }

    /** Opens Home's vehicle type dialog; returns its view. */
    private fun openTypes(main: MainActivity, home: HomeFragment): View {
        click(home.binding.llCarType)
        // requireView fails the test if the dialog shown under this tag has no view yet.
        return (main.supportFragmentManager.findFragmentByTag("HomeCarTypeSelectedDialog") as HomeCarTypeSelectedDialog).requireView()
    }

    /** Away from Home by [tab] and back: the same fragment, whose new view loads the progress again. */
    private fun reopenHome(main: MainActivity, tab: View, progress: String): HomeFragment {
        val home = main.supportFragmentManager.findFragmentById(R.id.frameLayout) as HomeFragment
        click(tab)
        click(main.binding.llHome)
        // assertSame shows that switching tabs kept the same Home fragment, so only its new view
        // has to reload the progress.
        assertSame(home, main.supportFragmentManager.findFragmentById(R.id.frameLayout))
        waitUntil { home.binding.tvProgresss.text.toString() == progress }
        return home
    }

    @Test
    fun homeVehicleTypeDialogSwitchesIconsAndProgress() {
        val (main, home) = openHome()
        val b = home.binding
        assertEquals("小车", b.tvCarType.text.toString())
        // A new visitor has answered none of the car bank's 41 questions.
        assertEquals("学习进度（0/41）", b.tvProgresss.text.toString())

        val types = openTypes(main, home)
        assertTrue(types.findViewById<View>(R.id.ll_car).isSelected)
        click(types.findViewById(R.id.ll_bus))

        // Picking a type dismisses the dialog.
        assertNull(main.supportFragmentManager.findFragmentByTag("HomeCarTypeSelectedDialog"))
        assertEquals("客车", b.tvCarType.text.toString())
        assertEquals(R.drawable.ic_home_bus, shadowOf(b.imgCarType.drawable).createdFromResId)
        assertEquals(R.drawable.ic_home_type_three, shadowOf(b.imgType.drawable).createdFromResId)
        // The count comes from the server, so the test waits for it; the bus bank has 45
        // questions.
        waitUntil { b.tvProgresss.text.toString() == "学习进度（0/45）" }
        assertEquals("0%", b.tvProgresssPrecent.text.toString())

        // Each entry picks a type, leaves Home by a different tab and returns, checking that the
        // name and the count (44, then 43) appear on the new view.
        listOf(Triple(R.id.ll_goods, main.binding.llSearch, "货车" to "学习进度（0/44）"),
            Triple(R.id.ll_moto, main.binding.llMine, "摩托车" to "学习进度（0/43）")).forEach { (pick, tab, shown) ->
            click(openTypes(main, home).findViewById(pick))
            assertEquals(shown.first, reopenHome(main, tab, shown.second).binding.tvCarType.text.toString())
        }
    }

    @Test
    fun practiceInOrderCountsReportsAndResumes() {
        val (main, home) = openHome()
        click(home.binding.imgType)
        val test = loaded(follow(DriveTestActivity::class.java))
        val b = test.binding
        val d = test.datas
        assertEquals("小车题库", b.tvType.text.toString())
        assertEquals("1/41", b.tvList.text.toString())
        assertTrue(b.tvPractice.isSelected)
        // Finds the first question of each kind: single choice has options and a one-letter
        // answer, multiple choice has a comma in its answer, and judgement has a blank option1.
        val single = d.indexOfFirst { it.option1.isNotBlank() && it.answer.length == 1 }
        val multi = d.indexOfFirst { it.answer.contains(",") }
        val judge = d.indexOfFirst { it.option1.isBlank() }

        answer(b.vpList, single, rightOf(d[single]))
        val singlePage = page(b.vpList, single)
        assertEquals("单选", singlePage.tvType.text.toString())
        assertEquals(View.VISIBLE, singlePage.llAnalysis.visibility)
        (0 until 4).forEach {
            assertFalse(head(singlePage, it).tvOptionHead.isEnabled)
            assertEquals(it in rightOf(d[single]), head(singlePage, it).tvOptionHead.isSelected)
        }

        val multiPage = page(b.vpList, multi)
        assertEquals("多选", multiPage.tvType.text.toString())
        assertEquals(View.VISIBLE, multiPage.imgSure.visibility)
        // Picks tapped in reverse order still count as right, and nothing is counted until imgSure
        // is tapped: the correct count moves from 1 to 2 only then.
        rightOf(d[multi]).reversed().forEach { click(head(multiPage, it).itemView) }
        assertEquals("1", b.tvCorrect.text.toString())
        click(multiPage.imgSure)
        assertEquals("2", b.tvCorrect.text.toString())

        // A wrong judgement answer raises the error count to 1.
        answer(b.vpList, judge, wrongOf(d[judge]))
        assertEquals("判断", page(b.vpList, judge).tvType.text.toString())
        assertEquals("1", b.tvError.text.toString())

        // Answer view shows the analysis and locks the options even on the unanswered last page;
        // switching back to practice unlocks that page again.
        click(b.tvAnswer)
        assertTrue(b.tvAnswer.isSelected && !b.tvPractice.isSelected)
        val open = page(b.vpList, d.size - 1)
        assertEquals(View.VISIBLE, open.llAnalysis.visibility)
        assertFalse(head(open, 0).tvOptionHead.isEnabled)
        click(b.tvPractice)
        assertTrue(head(page(b.vpList, d.size - 1), 0).tvOptionHead.isEnabled)
        test.finish()

        // Three answered out of 41 gives 3/41, shown as 7% because 3 / 41 is about 7.3%.
        val again = reopenHome(main, main.binding.llSearch, "学习进度（3/41）")
        assertEquals("7%", again.binding.tvProgresssPrecent.text.toString())
        click(again.binding.imgType)
        val resumed = follow(DriveTestActivity::class.java)
        // The saved answers are loaded from the server, so the counts are waited for; the pager
        // resumes at the last question answered.
        waitUntil { resumed.binding.tvError.text.toString() == "1" }
        idle()
        assertEquals("2", resumed.binding.tvCorrect.text.toString())
        assertEquals(judge, resumed.binding.vpList.currentItem)
        // The stored judgement answer is the opposite of the right one, as the wrong pick made it.
        assertEquals(if (d[judge].answer == "对") "错" else "对", resumed.datas[judge].userAnswer)
        assertEquals(d[multi].answer, resumed.datas[multi].userAnswer)
        assertFalse(head(page(resumed.binding.vpList, single), 0).tvOptionHead.isEnabled)
        // A multiple-choice question answered earlier no longer shows its confirm image.
        assertEquals(View.GONE, page(resumed.binding.vpList, multi).imgSure.visibility)
    }

    @Test
    fun mistakesReviewListsWhatWasAnsweredWrong() {
        val (_, home) = openHome()
        click(home.binding.imgType)
        val test = loaded(follow(DriveTestActivity::class.java))
        val d = test.datas
        answer(test.binding.vpList, 0, rightOf(d[0]))
        // Question 0 is answered right and questions 1 and 2 wrong.
        answer(test.binding.vpList, 1, wrongOf(d[1]))
        answer(test.binding.vpList, 2, wrongOf(d[2]))
        test.finish()

        click(home.binding.clReview)
        val review = loaded(follow(DriveTestActivity::class.java))
        // The review holds only the wrong answers, in reverse of the order they were given:
        // question 2 first.
        assertEquals(listOf(d[2].id, d[1].id), review.datas.map { it.id })
    }

    @Test
    fun chapterPracticeShowsNamesAndResumesItsProgress() {
        val (_, home) = openHome()
        click(home.binding.clPractice)
        val special = follow(SpecialPracticeActivity::class.java)
        // The chapter list is filled from the server, and 14 chapters are expected.
        waitUntil { special.binding.rvSpecial.adapter!!.itemCount == 14 }
        idle()
        val cell = special.binding.rvSpecial.findViewHolderForAdapterPosition(0) as SpecialPracticeAdapter.MyViewHolder
        assertEquals("驾驶证和机动车管理规定", cell.binding.tvName.text.toString())

        click(cell.itemView)
        val first = loaded(follow(DriveTestActivity::class.java))
        // The first chapter has 4 questions.
        assertEquals(4, first.datas.size)
        answer(first.binding.vpList, 0, rightOf(first.datas[0]))
        answer(first.binding.vpList, 1, wrongOf(first.datas[1]))
        first.finish()

        click(cell.itemView)
        val again = follow(DriveTestActivity::class.java)
        waitUntil { again.binding.tvError.text.toString() == "1" }
        assertEquals("1", again.binding.tvCorrect.text.toString())
        // Reopening the same chapter restores its 1 right and 1 wrong answer, with the same
        // questions in the same order.
        assertEquals(first.datas.map { it.id }, again.datas.map { it.id })
    }

    @Test
    fun mockExamRunsToItsResultAndOnward() {
        val (main, home) = openHome()
        // The exam runs on the bus bank, so it has 45 questions.
        click(openTypes(main, home).findViewById(R.id.ll_bus))
        click(home.binding.clTest)
        val left = follow(DriveExamActivity::class.java)
        idle()
        val tips = left.supportFragmentManager.findFragmentByTag("ExamTipsDialog") as ExamTipsDialog
        // Cancelling the tips dialog closes the exam screen without starting the exam.
        click(tips.requireView().findViewById(R.id.tv_cancel))
        assertTrue(left.isFinishing)

        click(home.binding.clTest)
        val exam = follow(DriveExamActivity::class.java)
        idle()
        val confirm = (exam.supportFragmentManager.findFragmentByTag("ExamTipsDialog") as ExamTipsDialog).requireView()
        click(confirm.findViewById(R.id.tv_confirm))
        // The countdown is read right after the confirm and must show 44:59.
        assertEquals("倒计时：44:59", exam.binding.tvTime.text.toString())
        waitUntil { exam.datas.isNotEmpty() }
        idle()
        val d = exam.datas.toList()
        assertEquals(45, d.size)
        answer(exam.binding.vpList, 0, wrongOf(d[0]))
        // The exam turns the page itself about 600 ms after each answer, so 700 ms of looper time
        // runs before the test checks that it has moved to question i.
        for (i in 1 until d.size) {
            idle(700)
            assertEquals(i, exam.binding.vpList.currentItem)
            answer(exam.binding.vpList, i, rightOf(d[i]))
        }
        // Answering the last question ends the exam and starts the result screen.
        assertTrue(exam.isFinishing)

        val resultIntent = shadowOf(app).peekNextStartedActivity()
        // peek leaves the result intent queued for follow and keeps it for reuse below. Its type
        // extra, 2 here, must carry through to the practice and the exam started from the result.
        assertEquals(2, resultIntent.getIntExtra("type", -1))
        val result = follow(DriveExamResultActivity::class.java)
        // 88 equals 44 right answers at 2 points each.
        assertEquals("88", result.binding.tvGrade.text.toString())
        assertEquals("合格", result.binding.tvResult.text.toString())
        assertEquals("做对44道，做错1道", result.binding.tvResultDesc.text.toString())

        click(result.binding.rlError)
        val mistakes = loaded(follow(DriveTestActivity::class.java))
        // Mistakes opened from the result list only question 0, the one answered wrong, and open
        // in answer view.
        assertEquals(listOf(d[0].id), mistakes.datas.map { it.id })
        assertTrue(mistakes.binding.tvAnswer.isSelected)

        // Each onward button is tried on a new result screen built from the same saved intent.
        val again = Robolectric.buildActivity(DriveExamResultActivity::class.java, resultIntent).setup().get()
        click(again.binding.rlContinue)
        waitUntil { again.isFinishing }
        val practice = shadowOf(app).nextStartedActivity
        assertEquals(DriveTestActivity::class.java.name, practice.component!!.className)
        assertEquals(2, practice.getIntExtra("type", -1))
        // The practice started from the result receives the bank's progress, whose total is the
        // bank's 45.
        assertEquals(45, (practice.getSerializableExtra("progressBean") as RequestDriveProgress).total)

        val restart = Robolectric.buildActivity(DriveExamResultActivity::class.java, resultIntent).setup().get()
        click(restart.binding.rlRestart)
        assertEquals(2, follow(DriveExamActivity::class.java).intent.getIntExtra("type", -1))
    }

    @Test
    fun textSearchFromHomeAndSearchTabUsesFreeSearches() {
        val (main, home) = openHome()
        // A reply that arrives after the search tab's screen has closed shows nothing. Replies come
        // in request order, so the home search's toast below waits for it.
        val closed = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup()
        click(closed.get().binding.llSearch)
        val gone = closed.get().supportFragmentManager.findFragmentById(R.id.frameLayout) as SearchFragment
        gone.requireView().findViewById<EditText>(R.id.edit_search).setText("安全头盔")
        gone.requireView().findViewById<View>(R.id.img_confirm).performClick()
        closed.destroy()
        // Two free searches are granted; only the two searches that find a question use one,
        // bringing the count to 1 and then 0.
        SharePreferenceUtils.saveFreeCount(app, 2)
        click(home.binding.imgMagnifier)
        // An empty query only toasts and sends nothing.
        assertEquals("请输入要搜索的文字", ShadowToast.getTextOfLatestToast())

        home.binding.edit.setText("没有这样的题")
        click(home.binding.imgMagnifier)
        waitUntil { ShadowToast.getTextOfLatestToast() == "未匹配到题目" }

        home.binding.edit.setText("实习期")
        click(home.binding.imgMagnifier)
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val found = follow(SearchResultActivity::class.java)
        idle()
        // The result shown is a single-choice question containing the query, with only option B
        // (row 1) selected.
        assertTrue(found.binding.tvQuestion.text.contains("实习期"))
        assertEquals("单选", found.binding.tvType.text.toString())
        val heads = (0 until 4).map { (found.binding.rvOption.findViewHolderForAdapterPosition(it) as DriveOptionAdapter.MyViewHolder).tvOptionHead }
        assertEquals(listOf(false, true, false, false), heads.map { it.isSelected })
        assertEquals(1, SharePreferenceUtils.getFreeCount(app))

        click(main.binding.llSearch)
        val search = main.supportFragmentManager.findFragmentById(R.id.frameLayout) as SearchFragment
        val confirm = search.requireView().findViewById<View>(R.id.img_confirm)
        click(confirm)
        // An empty query on the tab starts nothing.
        assertNull(shadowOf(app).peekNextStartedActivity())
        search.requireView().findViewById<EditText>(R.id.edit_search).setText("安全头盔")
        click(confirm)
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val byTab = follow(SearchResultActivity::class.java)
        assertEquals("判断", byTab.binding.tvType.text.toString())
        assertEquals(0, SharePreferenceUtils.getFreeCount(app))
    }
}
