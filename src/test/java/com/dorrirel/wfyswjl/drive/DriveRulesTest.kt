/*
 * Robolectric tests for the driving-theory question screens. They cover how an answer string sets
 * the question kind and marked options, how option taps are judged and reported, how saved
 * progress merges into a loaded bank, how an exam result is scored, and how the exam countdown
 * hands on the time used. The helpers build question beans, lay views out at a fixed width so
 * nested lists create their row holders, and read the option heads back from those holders. The
 * tests then drive taps and check text, selection and started intents.
 */
package com.dorrirel.wfyswjl.drive

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.TestBackend
import com.dorrirel.wfyswjl.adapter.DriveOptionAdapter
import com.dorrirel.wfyswjl.adapter.DriveQuestionAdapter
import com.dorrirel.wfyswjl.bean.DriveQuestionBean
import com.dorrirel.wfyswjl.bean.ReportQuestion
import com.dorrirel.wfyswjl.bean.RequestDriveProgress
import com.dorrirel.wfyswjl.dialog.ExamTipsDialog
import com.dorrirel.wfyswjl.ui.DriveExamActivity
import com.dorrirel.wfyswjl.ui.DriveExamResultActivity
import com.dorrirel.wfyswjl.ui.DriveTestActivity
import com.dorrirel.wfyswjl.ui.SearchResultActivity
import com.dorrirel.wfyswjl.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DriveRulesTest {

    /**
     * Builds a question whose answer is passed through unchanged. A judge question gets an empty
     * option1 and the two options 对 and 错. Any other gets option1 甲 and four options, so answers A
     * to D index options 0 to 3.
     */
    private fun question(id: Int, answer: String, judge: Boolean = false) = DriveQuestionBean(
        id = id, question = "题$id", option1 = if (judge) "" else "甲", answer = answer,
        optionsList = if (judge) listOf("对", "错") else listOf("甲", "乙", "丙", "丁")
    )

    /**
     * Measures at exactly 1080 wide with unbounded height, so the view takes its full content
     * height, then lays it out at that size. Without this a list holds no row holders and
     * findViewHolderForAdapterPosition returns null.
     */
    private fun laidOut(view: View) = view.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1080, measuredHeight)
    }

    /** A list laid out in full, with no screen around it. */
    private fun shown(adapter: RecyclerView.Adapter<*>) = laidOut(RecyclerView(app).apply {
        layoutManager = LinearLayoutManager(app)
        this.adapter = adapter
    }) as RecyclerView

    /** Page [pos] of a question list, bound and laid out on its own. */
    private fun page(adapter: DriveQuestionAdapter, pos: Int) = adapter.createViewHolder(RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }, 0).also {
        adapter.bindViewHolder(it, pos)
        laidOut(it.itemView)
    }

    /**
     * Casts each position's holder to read its head, so a position with no laid-out holder fails
     * the cast rather than yielding a null.
     */
    private fun heads(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).map { (list.findViewHolderForAdapterPosition(it) as DriveOptionAdapter.MyViewHolder).tvOptionHead }

    @Test
    fun answersParseIntoKindAndMarkedOptions() {
        // Each case is a question, the kind label it should show and the option indices it should
        // mark. A,C marks 0 and 2, D marks 3, 对 marks the first judge option and 错 the second.
        val cases = listOf(
            Triple(question(1, "A,C"), "多选", listOf(0, 2)), Triple(question(2, "D"), "单选", listOf(3)),
            Triple(question(3, "对", true), "判断", listOf(0)), Triple(question(4, "错", true), "判断", listOf(1))
        )
        for ((q, kind, marked) in cases) {
            // Each question is handed to the search result screen as its result extra, where the
            // answer is shown read-only.
            val intent = Intent(app, SearchResultActivity::class.java).putExtra("result", q)
            val found = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get()
            idle()
            assertEquals(kind, found.binding.tvType.text.toString())
            val heads = heads(found.binding.rvOption)
            assertEquals(marked, heads.indices.filter { heads[it].isSelected })
            // Every head is disabled, so the shown answer cannot be changed by tapping.
            assertTrue(heads.none { it.isEnabled })
        }
        // With setNeedShowAll(true) each page shows its answer text. Judge answers are shown as
        // letters, so 对 reads A and 错 reads B.
        val answerMode = DriveQuestionAdapter(app).apply { setBeans(cases.map { it.first }); setNeedShowAll(true) }
        val texts = (0..3).map { page(answerMode, it).tvAnswer.text.toString() }
        assertEquals(listOf("A,C", "D", "A", "B"), texts)
    }

    @Test
    fun multipleChoiceIsJudgedOnConfirmInAnyOrder() {
        val results = mutableListOf<Triple<Int, Boolean, String>>()
        // Options 0 and 2 are the right ones, so only the picked set {0, 2} is a right answer.
        val multi = DriveOptionAdapter(app, listOf("甲", "乙", "丙", "丁"), listOf(0, 2), false)
        // A multiple-choice result reports -1 as its index, with the picked letters joined in
        // option order.
        multi.onResultOfAnswer = { i, right, text -> results += Triple(i, right, text) }
        val list = shown(multi)
        val tap = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView.performClick() }
        // Tapping 2 twice and then 0 leaves both picked: a second tap does not unpick, and nothing
        // is judged before confirm.
        tap(2)
        tap(2)
        tap(0)
        assertTrue(results.isEmpty())
        assertTrue(heads(list)[2].isSelected && !heads(list)[2].isEnabled)
        // The first confirm judges the taps 2 then 0 as A,C, right although tapped out of order.
        // It also clears the pick, so the next round starts empty and reports just A.
        multi.confirmAnswer()
        tap(0)
        multi.confirmAnswer()
        // Picking all of A, B and C is judged wrong: a superset of the right options does not
        // count.
        listOf(0, 1, 2).forEach { tap(it) }
        multi.confirmAnswer()
        assertEquals(listOf(Triple(-1, true, "A,C"), Triple(-1, false, "A"), Triple(-1, false, "A,B,C")), results)

        val reports = mutableListOf<Pair<Int, String>>()
        // A practice list of a multiple, a single and a judge question whose answers are reported
        // by question id.
        val practice = DriveQuestionAdapter(app).apply {
            setBeans(listOf(question(1, "A,C"), question(2, "B"), question(3, "错", true)))
            onReportUserQuestionInfoAction = { id, answer -> reports += id to answer }
        }
        val pages = (0..2).map { page(practice, it) }
        // Only the multiple-choice page shows the confirm button; the single and judge questions
        // are answered by the tap itself.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), pages.map { it.imgSure.visibility })
        listOf(0, 2).forEach { pages[0].rvOption.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        // Confirming twice reports the page once, as 1 to A,C.
        repeat(2) { pages[0].imgSure.performClick() }
        // On the single-choice page the first tap, on B, answers it; the later tap on A reports
        // nothing.
        listOf(1, 0).forEach { pages[1].rvOption.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        // The judge page reports the option text 错, not a letter.
        pages[2].rvOption.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf(1 to "A,C", 2 to "B", 3 to "错"), reports)
    }

    @Test
    fun progressMergeCountsMatchedReportsAndOpensAtTheLatest() {
        TestBackend.ensureStarted()
        val byType = Intent(app, DriveTestActivity::class.java).putExtra("type", 1)
        val bank = loaded(Robolectric.buildActivity(DriveTestActivity::class.java, byType).setup().get()).datas
        // Two reports match the bank answer (indices 5 and 0), one gives the answer A at index 2,
        // and one names an id absent from the bank.
        val reports = listOf(
            ReportQuestion(bank[5].id, bank[5].answer), ReportQuestion(999999, "A"),
            ReportQuestion(bank[2].id, "A"), ReportQuestion(bank[0].id, bank[0].answer)
        )
        // Copies the type extra and adds the saved progress, so the second screen loads the same
        // bank and merges the reports into it.
        val intent = Intent(byType).putExtra("progressBean", RequestDriveProgress(reports, 4, bank.size))
        val test = loaded(Robolectric.buildActivity(DriveTestActivity::class.java, intent).setup().get())
        // Two right and one wrong: the report with the unknown id is counted nowhere.
        assertEquals("2", test.binding.tvCorrect.text.toString())
        assertEquals("1", test.binding.tvError.text.toString())
        // The pager opens at index 5, the latest question among the matched reports.
        assertEquals(5, test.binding.vpList.currentItem)
        assertEquals("A", test.datas[2].userAnswer)
        // An answered page hides confirm and disables its option heads, so the kept answer cannot
        // be changed.
        val answered = page(test.binding.vpList, 2)
        assertEquals(View.GONE, answered.imgSure.visibility)
        assertFalse(head(answered, 0).tvOptionHead.isEnabled)
    }

    @Test
    fun examResultScoresTwoAQuestionAndPassesAtEighty() {
        // Opens the result screen for type 1 with the two counts and a time in seconds, shown as
        // minutes and two-digit seconds.
        fun result(right: Int, wrong: Int, time: Long) = Robolectric.buildActivity(
            DriveExamResultActivity::class.java,
            Intent(app, DriveExamResultActivity::class.java).putExtra("rightCount", right).putExtra("errorCount", wrong)
                .putExtra("time", time).putExtra("type", 1)
        ).setup().get().binding
        // The score is two points per right answer. 40 right gives 80, which passes on a blue
        // background; 39 gives 78, which fails on red. 125 seconds reads 2:05 and 59 reads 0:59.
        val pass = result(40, 10, 125)
        assertEquals(listOf("80", "合格", "用时:2:05"), listOf(pass.tvGrade, pass.tvResult, pass.tvTime).map { it.text.toString() })
        assertEquals(Color.BLUE, (pass.clRoot.background as ColorDrawable).color)
        val fail = result(39, 11, 59)
        assertEquals(listOf("78", "不合格", "用时:0:59"), listOf(fail.tvGrade, fail.tvResult, fail.tvTime).map { it.text.toString() })
        assertEquals(Color.RED, (fail.clRoot.background as ColorDrawable).color)
    }

    @Test
    fun examCountdownShowsTimeLeftAndHandsOnTheTimeUsed() {
        TestBackend.ensureStarted()
        val intent = Intent(app, DriveExamActivity::class.java).putExtra("type", 1)
        val screen = Robolectric.buildActivity(DriveExamActivity::class.java, intent).setup()
        val exam = screen.get()
        idle()
        // The tips dialog is shown when the exam opens and is confirmed before any time is
        // advanced.
        val tips = exam.supportFragmentManager.findFragmentByTag("ExamTipsDialog") as ExamTipsDialog
        click(tips.requireView().findViewById(R.id.tv_confirm))
        // Advances the main looper by one minute of the countdown.
        idle(60_000)
        waitUntil { exam.datas.isNotEmpty() }
        assertEquals("倒计时：43:59", exam.binding.tvTime.text.toString())
        // Handing in passes on the 60 seconds used and zero for both counts, since nothing was
        // answered.
        click(exam.binding.imgConfirm)
        val result = shadowOf(app).nextStartedActivity
        assertEquals(60L, result.getLongExtra("time", 0))
        assertEquals(listOf(0, 0), listOf(result.getIntExtra("rightCount", -1), result.getIntExtra("errorCount", -1)))
        // After the screen is destroyed, advancing 45 minutes starts no result screen, so the
        // countdown stops with the screen.
        screen.destroy()
        idle(2_700_000)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
