/*
 * Robolectric tests for the arithmetic drill. They cover starting it from the maths tab, answering
 * through the on-screen keypad, moving between questions, the countdown deadline, the exit prompt,
 * and how the result and marks screens count and flag each answer. Each test starts MathActivity
 * from a captured intent, reads the shown question from tv_left, works out its value with solve
 * and types it key by key. answerAll repeats that until the drill finishes; the intent it then
 * starts carries the results to TestResultActivity, and from there on to NumResultActivity.
 */
package com.dorrirel.wfyswjl.math

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aigestudio.wheelpicker.WheelPicker
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.start.startApp
import com.dorrirel.wfyswjl.ui.activity.MathActivity
import com.dorrirel.wfyswjl.ui.activity.NumResultActivity
import com.dorrirel.wfyswjl.ui.activity.TestResultActivity
import com.dorrirel.wfyswjl.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.Serializable

@RunWith(RobolectricTestRunner::class)
class MathDrillTest {
    /**
     * Runs every task queued on the main looper, so a click's posted work has taken effect before
     * anything is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /**
     * Pops the next intent started from the activity and fails unless it targets cls. A second
     * call sees the following intent, not the same one.
     */
    private fun opened(from: Activity, cls: Class<*>): Intent {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return intent
    }

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)!!

    private fun text(activity: Activity, id: Int) = activity.view<TextView>(id).text.toString()

    /** The keypad's digit keys, by their label. */
    private fun keys(math: MathActivity): Map<String, View> {
        // Walks the keypad's view tree and keeps each TextView labelled with a single digit. A
        // repeated label would overwrite an entry and fail the count of ten.
        val found = mutableMapOf<String, View>()
        fun walk(v: View) {
            if (v is TextView && v.text.matches(Regex("\\d"))) found[v.text.toString()] = v
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(math.view(R.id.linearLayout3))
        assertEquals(10, found.size)
        return found
    }

    /**
     * Clicks the key for each decimal digit in order, so 15 is typed as 1 then 5. A negative value
     * has a minus sign with no key and fails the lookup.
     */
    private fun type(math: MathActivity, answer: Int) = answer.toString().forEach { click(keys(math)[it.toString()]!!) }

    /** The value of a question as shown ("12 ÷ 3 = ", "6/2+5 = "): × and ÷ before + and -. */
    private fun solve(question: String): Int {
        // Splits the text into numbers and operators, dropping spaces and the equals sign. The
        // first token must be a number, since a leading minus is not read as a sign.
        val tokens = Regex("\\d+|[-+×÷*/]").findAll(question).map { it.value }.toList()
        var total = 0
        var sign = 1
        var term = tokens[0].toInt()
        // Operators sit at odd indices, each followed by its right operand. For 6/2+5: term starts
        // at 6, / makes it 3, + adds 3 to the total and starts term 5, so the result is 3 + 5 = 8.
        for (i in 1 until tokens.size step 2) {
            val n = tokens[i + 1].toInt()
            // × and ÷ fold into the running term, so they bind tighter than + and -; ÷ truncates
            // as Int division does.
            when (tokens[i]) {
                "×", "*" -> term *= n
                "÷", "/" -> term /= n
                else -> {
                    // A + or - closes the current term into the total with its sign, then starts a
                    // new term.
                    total += sign * term
                    sign = if (tokens[i] == "+") 1 else -1
                    term = n
                }
            }
        }
        return total + sign * term
    }

    /**
     * Sets the activity up from the given intent and lets its posted work run.
     */
    private fun startMath(intent: Intent): ActivityController<MathActivity> =
        Robolectric.buildActivity(MathActivity::class.java, intent).setup().also { idle() }

    /** A drill of 10 questions up to 10, as MathFragment starts it with the pickers at their first items. */
    private fun startMath(type: Int, title: String): ActivityController<MathActivity> {
        // A bare host activity serves only to capture the intent that startSelf starts.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MathActivity.startSelf(host, type, "0_0", title)
        return startMath(opened(host, MathActivity::class.java))
    }

    /** Answers the questions left in order, each with its value unless [answerOf] gives another. */
    private fun answerAll(math: MathActivity, answerOf: (Int, Int) -> Int = { _, v -> v }) {
        // Caps the loop at ten rounds so a drill that never finishes fails instead of hanging.
        var left = 10
        while (!math.isFinishing) {
            assertTrue("the drill ends after its 10 questions", left-- > 0)
            // tv_count reads like 3/10; the part before the slash, less one, is the zero-based
            // index, here 2.
            val index = text(math, R.id.tv_count).substringBefore("/").toInt() - 1
            // The computed value goes through answerOf, which can swap in a wrong answer for a
            // chosen index.
            type(math, answerOf(index, solve(text(math, R.id.tv_left))))
            click(math.view(R.id.tv_next))
        }
    }

    @Test
    fun drillFromTheMathTabThroughResultToTheMarks() {
        val main = startApp()
        click(main.binding.llOne)
        val tab = main.view<View>(R.id.frameLayout)
        // The first tab is selected when the tab opens; tapping the second moves the selection to
        // it.
        assertTrue(tab.findViewById<View>(R.id.tab1)!!.isSelected)
        click(tab.findViewById(R.id.tab2)!!)
        assertTrue(tab.findViewById<View>(R.id.tab2)!!.isSelected)
        assertFalse(tab.findViewById<View>(R.id.tab1)!!.isSelected)
        tab.findViewById<WheelPicker>(R.id.wheel_picker1)!!.value = 1
        click(tab.findViewById(R.id.btn_start)!!)

        val math = startMath(opened(main, MathActivity::class.java))
        val m = math.get()
        // The started drill is a subtraction drill at question 1 of 10.
        assertEquals("减法", text(m, R.id.tv_type))
        assertEquals("1/10", text(m, R.id.tv_count))
        val shown = mutableListOf<String>()
        answerAll(m) { index, value ->
            shown += text(m, R.id.tv_left)
            val (a, b) = Regex("\\d+").findAll(shown.last()).map { it.value.toInt() }.toList()
            // Checks that each subtraction shown stays within 1..20 with the second operand no
            // larger than the first. No answer is then negative, and every answer can be typed.
            assertTrue("$a - $b in range 20", a in 1..20 && b in 1..a)
            // Question index 2 gets its value plus one, so exactly one answer is wrong.
            if (index == 2) value + 1 else value
        }
        math.destroy()

        // The intent the finished drill started carries its results to the result screen.
        val result = Robolectric.buildActivity(TestResultActivity::class.java, opened(m, TestResultActivity::class.java)).setup().get()
        assertEquals("1", text(result, R.id.tv_wrong_count))
        assertEquals("10", text(result, R.id.tv_topic_count))
        // Explain opens the marks list for all ten questions.
        click(result.view(R.id.tv_explain))

        val marks = Robolectric.buildActivity(NumResultActivity::class.java, opened(result, NumResultActivity::class.java)).setup().get()
        val list = marks.view<RecyclerView>(R.id.recycler_view)
        // A 720 by 2000 layout gives holders for all ten rows, so each row can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 2000)
        assertEquals(10, list.adapter!!.itemCount)
        for (i in 0 until 10) {
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            // Each row shows the question followed by the typed answer, such as 7 - 3 =  followed
            // by 4. The third row shows its value plus one.
            val answer = solve(shown[i]) + if (i == 2) 1 else 0
            assertEquals(shown[i] + answer, row.findViewById<TextView>(R.id.tv_q)!!.text.toString())
            // The drawable resource the mark was created from tells right from wrong:
            // test_uncorrect for the third row, test_correct for the rest.
            val mark = shadowOf(row.findViewById<View>(R.id.iv_flag)!!.background).createdFromResId
            assertEquals(if (i == 2) R.drawable.test_uncorrect else R.drawable.test_correct, mark)
        }
    }

    @Test
    fun eachOperationIsCheckedByItsOwnRule() {
        val titles = listOf("加法", "减法", "加减混合", "乘法", "除法", "乘除混合", "加减乘除混合", "连减")
        // Type 8 runs three drills: each of its draws must have an answer that the keypad can type.
        for (type in (1..8) + listOf(8, 8)) {
            // titles[type - 1] is the title the drill is started with, so type 1 is 加法 and type 8
            // is 连减.
            val math = startMath(type, titles[type - 1])
            answerAll(math.get())
            math.destroy()
            val result = Robolectric.buildActivity(TestResultActivity::class.java, opened(math.get(), TestResultActivity::class.java)).setup().get()
            // Zero wrong means the app's check matched solve on every question of each type,
            // truncating division included.
            assertEquals("type $type", "0", text(result, R.id.tv_wrong_count))
        }
    }

    @Test
    fun goingBackShowsTheKeptAnswerAndReplaysTheSameQuestions() {
        val math = startMath(1, "加法")
        val m = math.get()
        val q1 = text(m, R.id.tv_left)
        // A leading 0 is not kept: after 0 and then the digits, the shown answer is just the
        // value.
        click(keys(m)["0"]!!)
        type(m, solve(q1))
        assertEquals(solve(q1).toString(), text(m, R.id.tv_right))
        click(m.view(R.id.tv_next))
        val q2 = text(m, R.id.tv_left)
        // The second question is answered one too high so its kept answer can be told apart.
        type(m, solve(q2) + 1)
        click(m.view(R.id.tv_next))
        val q3 = text(m, R.id.tv_left)

        // Going back shows the earlier question with the answer typed for it.
        click(m.view(R.id.tv_pre))
        assertEquals(q2, text(m, R.id.tv_left))
        assertEquals((solve(q2) + 1).toString(), text(m, R.id.tv_right))
        click(m.view(R.id.tv_pre))
        // Back from question 2 returns to 1/10, with its answer still shown.
        assertEquals("1/10", text(m, R.id.tv_count))
        assertEquals(q1, text(m, R.id.tv_left))
        assertEquals(solve(q1).toString(), text(m, R.id.tv_right))

        click(m.view(R.id.tv_next))
        assertEquals(q2, text(m, R.id.tv_left))
        // Clear empties the kept answer, so the retyped value replaces it rather than adding
        // digits to it.
        click(m.view(R.id.tv_clear))
        type(m, solve(q2))
        click(m.view(R.id.tv_next))
        // Moving forward again gives the same third question, because questions are drawn once and
        // replayed, not redrawn.
        assertEquals(q3, text(m, R.id.tv_left))
        assertEquals("3/10", text(m, R.id.tv_count))
        answerAll(m)
        math.destroy()

        // The result intent's resultList holds the typed answers by question, the first being q1's
        // value.
        val done = opened(m, TestResultActivity::class.java)
        @Suppress("UNCHECKED_CAST")
        assertEquals(solve(q1), (done.getSerializableExtra("resultList") as Array<Int>)[0])
        val result = Robolectric.buildActivity(TestResultActivity::class.java, done).setup().get()
        // No answer is wrong, since the second was corrected before finishing.
        assertEquals("0", text(result, R.id.tv_wrong_count))
    }

    @Test
    fun keypadTakesNoDigitPastTheIntRange() {
        val math = startMath(1, "加法")
        // Eleven nines stop at nine digits, because a tenth nine would pass Int.MAX_VALUE,
        // 2147483647. The keypad takes no digit that would overflow.
        repeat(11) { click(keys(math.get())["9"]!!) }
        assertEquals("999999999", text(math.get(), R.id.tv_right))
        // A key whose digit had thrown would be dead from then on.
        click(math.get().view(R.id.tv_clear))
        // After clear a single 9 shows as 9, so the key still types after a refused press.
        click(keys(math.get())["9"]!!)
        assertEquals("9", text(math.get(), R.id.tv_right))
        math.destroy()
    }

    @Test
    fun countdownDrillShowsItsFailureOnceAtTheDeadline() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The extra true argument starts the timed form of the drill checked here.
        MathActivity.startSelf(host, 1, "0_0", "加法", true)
        val math = startMath(opened(host, MathActivity::class.java))
        // The five minutes are not waited for: the deadline is moved to a second from now.
        MathActivity::class.java.getDeclaredField("startRecordTime").apply { isAccessible = true }
            .setLong(math.get(), System.currentTimeMillis() + 1000)
        // Waits until the failure dialog is shown after the moved deadline.
        waitUntil { ShadowDialog.getLatestDialog() != null }
        // Lets more than two further seconds pass, then checks that no second dialog was shown:
        // the deadline is reported once.
        Thread.sleep(2500)
        idle()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        // Confirming the dialog finishes the drill.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm)!!)
        assertTrue(math.get().isFinishing)
        math.destroy()
    }

    @Test
    fun explainMarksAnAnswerWithNoCorrectValueWrong() {
        // Builds the result intent by hand with two questions and the answers 2 and 4, but a
        // correct list holding only 2.
        val intent = Intent(RuntimeEnvironment.getApplication(), TestResultActivity::class.java)
            .putExtra("questStrList", arrayOf("1 + 1 = ", "2 + 2 = ")).putExtra("questList", arrayOf("1_1", "2_2"))
            .putExtra("resultList", arrayOf(2, 4) as Serializable).putExtra("correctList", arrayOf(2) as Serializable)
        val result = Robolectric.buildActivity(TestResultActivity::class.java, intent).setup().get()
        click(result.view(R.id.tv_explain))
        @Suppress("UNCHECKED_CAST")
        val marks = opened(result, NumResultActivity::class.java).getSerializableExtra("isCorrectList") as Array<Boolean>
        // The first answer matches its correct value; the second has none to match and is marked
        // false.
        assertEquals(listOf(true, false), marks.toList())
    }

    @Test
    fun backAsksBeforeLeavingTheDrill() {
        val math = startMath(1, "加法")
        val m = math.get()
        // Back asks first; cancel dismisses the prompt and the drill stays open.
        click(m.view(R.id.iv_back))
        val dialog = ShadowDialog.getLatestDialog()
        click(dialog.findViewById(R.id.tv_cancel)!!)
        assertFalse(dialog.isShowing)
        assertFalse(m.isFinishing)
        // Back again and then confirm finishes the drill.
        click(m.view(R.id.iv_back))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm)!!)
        assertTrue(m.isFinishing)
        math.destroy()
    }
}
