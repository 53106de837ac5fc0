/*
 * Runs a timed mental-arithmetic drill. Each question comes from one of ten generators chosen by
 * the "type" extra, is shown in tvLeft, and is answered on a keypad whose digits arrive through
 * the view model's tabIndexData. Each question is kept four ways, all indexed by the view model's
 * currentIndex: its operands joined with underscores in questList, its displayed text in
 * questStrList, the typed answer in resultList and the expected answer in correctResultList.
 * initView reads the extras, starts a one-second Timer that counts up or down from five minutes,
 * and draws the first question. The Next and Previous buttons then walk through stored questions
 * or draw new ones, and submitting the last question hands all four lists and the time text to
 * TestResultActivity.
 */
package com.dorrirel.wfyswjl.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import com.dorrirel.wfyswjl.BR
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.databinding.ActivityMathBinding
import com.dorrirel.wfyswjl.dialog.TipDialog
import com.dorrirel.wfyswjl.ui.MathNewViewModel
import com.dorrirel.wfyswjl.utils.ToastUtil
import com.svkj.basemvvm.base.MvvmActivity
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

/**
 * 口算训练 活动界面
 */
@SuppressLint("SetTextI18n")
class MathActivity : MvvmActivity<ActivityMathBinding, MathNewViewModel>() {
    /**
     * Read once from the intent; true switches the clock to a five-minute countdown that ends the
     * drill, false runs an elapsed-time clock.
     */
    private var countDown = false
    /**
     * Operands of the question on screen; the Next formula reads them, and each generator compares
     * its new draw against them to redraw an exact repeat of the previous question; rn3 stays 0
     * for the two-operand types 1, 2, 4 and 5.
     */
    private var rn1 = 0
    private var rn2 = 0
    private var rn3 = 0
    /**
     * In countdown mode this holds the deadline (start plus 300000 ms), otherwise the start time.
     */
    private var startRecordTime: Long = 0
    private var timer: Timer? = null
    /**
     * Selects both the generator in initTopic and the answer formula in Next; the handled values
     * are 1 to 10.
     */
    private var selectType = 1
    /**
     * Upper bound of every random draw; replaced, along with topicSize, from the view model tables
     * when numInfo is present.
     */
    private var topicMax = 10
    private var topicSize = 10
    /**
     * resultList is pre-filled with topicSize zeros and written by position, while the other three
     * lists only grow by appending.
     */
    private val correctResultList = mutableListOf<Int>()
    private val resultList = mutableListOf<Int>()
    private val questList = mutableListOf<String>()
    private val questStrList = mutableListOf<String>()
    /**
     * The absolute difference makes argument order irrelevant, which lets the countdown pass (now,
     * deadline); e.g. 125000 ms is 125 s, giving minutes (125 % 3600) / 60 = 2 and seconds 5, so
     * "02分05秒"; minutes restart every hour.
     */
    private fun getTimeDiffFormatted(startTime: Long, endTime: Long): String {
        val durationMillis = abs(endTime - startTime)
        val hours = durationMillis / 1000 / 3600
        val minutes = (durationMillis / 1000 % 3600) / 60
        val seconds = (durationMillis / 1000) % 60
        return String.format("%02d分%02d秒", minutes, seconds)
    }

    /**
     * The generator must run first, because questStrList stores whatever text it has just put in
     * tvLeft; each call also advances currentIndex and the counter.
     */
    private fun initTopic() {
        when (selectType) {
            1 -> randomNumber1(topicMax)
            2 -> randomNumber2(topicMax)
            3 -> randomNumber3(topicMax)
            4 -> randomNumber4(topicMax)
            5 -> randomNumber5(topicMax)
            6 -> randomNumber6(topicMax)
            7 -> randomNumber7(topicMax)
            8 -> randomNumber8(topicMax)
            9 -> randomNumber9(topicMax)
            10 -> randomNumber10(topicMax)
        }
        // On a MutableList<Int>, remove(0) deletes the first element equal to 0, not index 0;
        // every generator draws operands of at least 1, so only an unset rn3 is dropped, e.g.
        // 3,7,0 becomes "3_7" while 3,7,2 stays "3_7_2".
        questList.add(mutableListOf(rn1, rn2, rn3).apply {
            remove(0)
        }.joinToString("_"))
        // currentIndex must already hold a non-null value or this throws; its new value is the
        // 1-based number of the question now shown.
        mViewModel.currentIndex.value = mViewModel.currentIndex.value!!.plus(1)
        mViewDataBinding.tvCount.setText("${mViewModel.currentIndex.value}/$topicSize")
        questStrList.add(mViewDataBinding.tvLeft.text.toString())
    }

    /**
     * Addition with both operands in 1..topicMax; the recursion redraws only when the pair equals
     * the previous question.
     */
    private fun randomNumber1(topicMax: Int) {
        val random = (1..topicMax).random()
        val random2 = (1..topicMax).random()
        if (rn1 == random && rn2 == random2) {
            randomNumber1(topicMax)
        } else {
            rn1 = random
            rn2 = random2
            mViewDataBinding.tvLeft.setText("$rn1 + $rn2 = ")
        }
    }

    /**
     * rn1 is built as a product so rn1 / rn2 divides exactly, e.g. draws 4, 3, 5 show "12/3+5 = "
     * with answer 4 + 5 = 9.
     */
    private fun randomNumber10(topicMax: Int) {
        val random = (1..topicMax).random()
        val random2 = (1..topicMax).random()
        val random3 = (1..topicMax).random()
        if (rn1 == random * random2 && rn2 == random2 && rn3 == random3) {
            randomNumber10(topicMax)
        } else {
            rn1 = random * random2
            rn2 = random2
            rn3 = random3
            mViewDataBinding.tvLeft.setText("$rn1/$rn2+$rn3 = ")
        }
    }

    /**
     * The larger draw goes first so the difference is never negative, e.g. draws 3 and 8 show "8 -
     * 3 = ".
     */
    private fun randomNumber2(topicMax: Int) {
        val random = (1..topicMax).random()
        val random2 = (1..topicMax).random()
        if (rn1 == random && rn2 == random2) {
            randomNumber2(topicMax)
        } else {
            if (random2 > random) {
                rn1 = random2
                rn2 = random
            } else {
                rn1 = random
                rn2 = random2
            }
            mViewDataBinding.tvLeft.setText("$rn1 - $rn2 = ")
        }
    }

    /**
     * If the third draw exceeds the other two summed, it swaps places with the first, so rn1 + rn2
     * - rn3 stays at or above zero; e.g. 2, 3, 9 becomes 9 + 3 - 2 = 10.
     */
    private fun randomNumber3(topicMax: Int) {
        val random = (1..topicMax).random()
        val random2 = (1..topicMax).random()
        val random3 = (1..topicMax).random()
        if (rn1 == random && rn2 == random2 && rn3 == random3) {
            randomNumber3(topicMax)
        } else {
            if (random3 > random + random2) {
                rn1 = random3
                rn2 = random2
                rn3 = random
            } else {
                rn1 = random
                rn2 = random2
                rn3 = random3
            }
            mViewDataBinding.tvLeft.setText("$rn1+$rn2-$rn3 = ")
        }
    }

    /**
     * Multiplication of two draws; products reach topicMax squared.
     */
    private fun randomNumber4(topicMax: Int) {
        val random = (1..topicMax).random()
        val random2 = (1..topicMax).random()
        if (rn1 == random && rn2 == random2) {
            randomNumber4(topicMax)
        } else {
            rn1 = random
            rn2 = random2
            mViewDataBinding.tvLeft.setText("$rn1 × $rn2 = ")
        }
    }

    /**
     * The dividend is a product of the two draws, so the quotient is whole, e.g. random 4 and
     * random2 6 show "24 ÷ 4 = " with answer 6; the repeat check compares against that product.
     */
    private fun randomNumber5(topicMax: Int) {
        val random = (1..topicMax).random()
        val random2 = (1..topicMax).random()
        if (rn1 == random2 * random && rn2 == random) {
            randomNumber5(topicMax)
        } else {
            rn1 = random2 * random
            rn2 = random
            mViewDataBinding.tvLeft.setText("$rn1 ÷ $rn2 = ")
        }
    }

    /**
     * Same exact division followed by a multiply, e.g. 4, 6, 3 show "24÷4×3 = " with answer 6 × 3
     * = 18.
     */
    private fun randomNumber6(topicMax: Int) {
        val random = (1..topicMax).random()
        val random2 = (1..topicMax).random()
        val random3 = (1..topicMax).random()
        if (rn1 == random2 * random && rn2 == random && rn3 == random3) {
            randomNumber6(topicMax)
        } else {
            rn1 = random2 * random
            rn2 = random
            rn3 = random3
            mViewDataBinding.tvLeft.setText("$rn1÷$rn2×$rn3 = ")
        }
    }

    /**
     * rn1 is itself the sum of two draws, so it can reach twice topicMax, e.g. random 5, random2
     * 7, random3 2 show "12+5+2 = " with answer 19.
     */
    private fun randomNumber7(topicMax: Int) {
        val random = (1..topicMax).random()
        val random2 = (1..topicMax).random()
        val random3 = (1..topicMax).random()
        if (rn1 == random2 + random && rn2 == random && rn3 == random3) {
            randomNumber7(topicMax)
        } else {
            rn1 = random2 + random
            rn2 = random
            rn3 = random3
            mViewDataBinding.tvLeft.setText("$rn1+$rn2+$rn3 = ")
        }
    }

    /**
     * rn1 is a product, e.g. 3, 4, 5 give 12 - 3 - 5 = 4 and are kept, while a third draw of 10
     * would give -1 and force a redraw.
     */
    private fun randomNumber8(topicMax: Int) {
        val random = (1..topicMax).random()
        val random2 = (1..topicMax).random()
        val random3 = (1..topicMax).random()
        // The draw is rejected until the result is zero or more, which the keypad can enter.
        if (random2 * random - random - random3 < 0 || (rn1 == random2 * random && rn2 == random && rn3 == random3)) {
            randomNumber8(topicMax)
        } else {
            rn1 = random2 * random
            rn2 = random
            rn3 = random3
            mViewDataBinding.tvLeft.setText("$rn1-$rn2-$rn3 = ")
        }
    }

    /**
     * Product minus the third draw, redrawn when negative, e.g. 2, 3, 7 gives -1 and is drawn
     * again.
     */
    private fun randomNumber9(topicMax: Int) {
        val random = (1..topicMax).random()
        val random2 = (1..topicMax).random()
        val random3 = (1..topicMax).random()
        if (random * random2 - random3 < 0 || (rn1 == random && rn2 == random2 && rn3 == random3)) {
            randomNumber9(topicMax)
        } else {
            rn1 = random
            rn2 = random2
            rn3 = random3
            mViewDataBinding.tvLeft.setText("$rn1*$rn2-$rn3 = ")
        }
    }

    /**
     * Restores a stored question by 0-based index: its operands go back into the rn fields for the
     * Next formula, a label is rebuilt from them per selectType, and the answer saved in
     * resultList goes into tvRight.
     */
    fun getQuestInfo(topicIndex: Int) {
        val list = questList[topicIndex].split("_")
        rn1 = list[0].toInt()
        rn2 = list[1].toInt()
        // Only three-part entries carry rn3; for two-part entries it is reset to 0.
        rn3 = if (list.size > 2) {
            list[list.size - 1].toInt()
        } else {
            0
        }
        mViewDataBinding.tvLeft.setText(
            when (selectType) {
                1 -> list[0] + " + " + list[1] + " = "
                2 -> list[0] + " - " + list[1] + " = "
                3 -> list[0] + " + " + list[1] + " - " + list[2] + " = "
                4 -> list[0] + " * " + list[1] + " = "
                5 -> list[0] + " / " + list[1] + " = "
                6 -> list[0] + " / " + list[1] + " * " + list[2] + " = "
                7 -> list[0] + " + " + list[1] + " + " + list[2] + " = "
                8 -> list[0] + " - " + list[1] + " - " + list[2] + " = "
                9 -> list[0] + " * " + list[1] + " - " + list[2] + " = "
                10 -> list[0] + " / " + list[1] + " + " + list[2] + " = "
                else -> ""
            }
        )
        mViewDataBinding.tvRight.setText(resultList[topicIndex].toString())
    }


    override fun initView() {
        // The type defaults to 1 when the extra is missing.
        selectType = intent.getIntExtra("type", 1)
        // numInfo has the form "a_b", where a indexes type1NumMax and b indexes type1Size, e.g.
        // "0_1" picks the first bound and the second size; if it is absent, both stay at 10.
        intent.getStringExtra("numInfo")?.split("_")?.let {
            topicMax = mViewModel.type1NumMax[it[0].toInt()].toInt()
            topicSize = mViewModel.type1Size[it[1].toInt()].toInt()
        }
        // Sizing resultList up front lets Next assign at currentIndex - 1 without growing the
        // list.
        resultList.addAll(mutableListOf<Int>().apply {
            repeat(topicSize) {
                add(0)
            }
        })
        countDown = intent.getBooleanExtra("countDown", false)
        mViewDataBinding.tvType.text = intent.getStringExtra("titleName")
        // Hidden on the first question; Next makes it visible once an answer is submitted.
        mViewDataBinding.tvPre.visibility = View.GONE
        mViewModel.tabIndexData.observe(this) {
            // A digit is appended to the typed answer, and negative values are ignored. A lone "0"
            // is never extended by another 0. Empty text plus 0 becomes "0". A digit that would
            // take the answer past Int's range is dropped.
            if (it > -1) {
                if (it == 0) {
                    if (mViewDataBinding.tvRight.text != "0")
                        mViewDataBinding.tvRight.text = (mViewDataBinding.tvRight.text.toString() + it).toIntOrNull()?.toString() ?: mViewDataBinding.tvRight.text
                } else {
                    if (mViewDataBinding.tvRight.text == "0") {
                        mViewDataBinding.tvRight.text = it.toString()
                    } else {
                        mViewDataBinding.tvRight.text = (mViewDataBinding.tvRight.text.toString() + it).toIntOrNull()?.toString() ?: mViewDataBinding.tvRight.text
                    }
                }
            }
            // Updated on every keypad event, including ignored negative values, so it always
            // mirrors whether an answer is typed.
            mViewModel.haveResult.value = mViewDataBinding.tvRight.text.isNotEmpty()
        }

        if (countDown) {
            // The countdown ticks immediately and then every 1000 ms, showing the time left until
            // this deadline.
            startRecordTime = System.currentTimeMillis().plus(1000 * 5 * 60)//倒计时

            timer = Timer()
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    val currentTimeMillis = System.currentTimeMillis()
                    val diffFormatted = getTimeDiffFormatted(currentTimeMillis, startRecordTime)
                    if (startRecordTime - currentTimeMillis <= 0) {
                        // The deadline ends the ticks; the dialog is shown once, on the UI thread.
                        cancel()
                        runOnUiThread {
                            TipDialog(this@MathActivity).show("闯关失败！期待下次再来", "", "好的", object : TipDialog.OnEventListener() {
                                override fun onConfirm() {
                                    finish()
                                }
                            })
                        }
                    }
                    // TimerTask runs on the Timer's own thread, so the text change is posted to
                    // the view's thread.
                    mViewDataBinding.tvTime.post {
                        mViewDataBinding.tvTime.text = diffFormatted
                    }
                }
            }, 0, 1000)
        } else {
            // Only the elapsed-time mode replaces type 7, picking 9 or 10 with even odds before
            // the first draw, so the whole session then uses that type.
            if (selectType == 7) {
                selectType = if ((0..1).random() == 0) 9 else 10
            }
            startRecordTime = System.currentTimeMillis()
            timer = Timer()
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    val currentTimeMillis = System.currentTimeMillis()
                    val diffFormatted = getTimeDiffFormatted(startRecordTime, currentTimeMillis)
                    mViewDataBinding.tvTime.post {
                        mViewDataBinding.tvTime.text = diffFormatted
                    }
                }
            }, 0, 1000)
        }
        // Runs last, once selectType is final and resultList is sized.
        initTopic()
    }

    override fun initData() {
    }


    override fun initListener() {
        super.initListener()
        // Leaving the drill needs confirmation in TipDialog.
        mViewDataBinding.ivBack.setOnClickListener {
            TipDialog(this).show("你是否要退出本次练习", "取消", "退出", object : TipDialog.OnEventListener() {
                override fun onConfirm() {
                    finish()
                }
            })
        }
        // Also clears haveResult, since emptying the text does not go through the keypad observer.
        mViewDataBinding.tvClear.setOnClickListener {
            mViewDataBinding.tvRight.text = ""
            mViewModel.haveResult.value = false
        }
        // Steps back one question and reloads it with its saved answer, then drops the last
        // expected answer, because Next appends one again when that question is resubmitted; e.g.
        // on question 3 with two answers recorded, Previous shows question 2 and leaves one
        // expected answer. On question 1 it only hides the button.
        mViewDataBinding.tvPre.setOnClickListener {
            if (mViewModel.currentIndex.value!! > 1) {
                mViewModel.currentIndex.value = mViewModel.currentIndex.value!!.minus(1)
                mViewDataBinding.tvCount.setText("${mViewModel.currentIndex.value}/$topicSize")
                mViewModel.haveResult.value = false
                if (questList.size > mViewModel.currentIndex.value!!) {
                    getQuestInfo(mViewModel.currentIndex.value!! - 1)
                }
                correctResultList.removeLast()

                // Debug dumps of the four lists after each move.
                Log.d("test", "..............................")
                Log.d("test", questStrList.toString())
                Log.d("test", questList.toString())
                Log.d("test", resultList.toString())
                Log.d("test", correctResultList.toString())
                Log.d("test", "..............................")
            } else {
                mViewDataBinding.tvPre.visibility = View.GONE
            }
        }
        // Needs a typed answer; stores it at currentIndex - 1 and appends the expected value
        // computed from the rn fields. Divisions in types 5, 6 and 10 are whole because the
        // generators build the dividend as a product, e.g. type 6 with 24, 4, 3 gives 24 / 4 * 3 =
        // 18.
        mViewDataBinding.tvNext.setOnClickListener {
            if (mViewDataBinding.tvRight.text.isNotEmpty()) {
                mViewDataBinding.tvPre.visibility = View.VISIBLE
                // The text is digits the keypad observer already parsed as an Int, or a value
                // restored from resultList, so toInt parses it.
                resultList[mViewModel.currentIndex.value!! - 1] = mViewDataBinding.tvRight.text.toString().toInt()
                correctResultList.add(
                    when (selectType) {
                        1 -> rn1 + rn2
                        2 -> rn1 - rn2
                        3 -> rn1 + rn2 - rn3
                        4 -> rn1 * rn2
                        5 -> rn1 / rn2
                        6 -> rn1 / rn2 * rn3
                        7 -> rn1 + rn2 + rn3
                        8 -> rn1 - rn2 - rn3
                        9 -> rn1 * rn2 - rn3
                        10 -> rn1 / rn2 + rn3
                        else -> 0
                    }
                )
                // The Integer arrays are cast to Serializable to select that putExtra overload,
                // and the time sent is whatever tvTime shows at this moment.
                if (mViewModel.currentIndex.value == topicSize) {
                    //结算
                    val intent = Intent(this, TestResultActivity::class.java)
                    intent.putExtra("questStrList", questStrList.toTypedArray())
                    intent.putExtra("correctList", correctResultList.toTypedArray() as Serializable)
                    intent.putExtra("questList", questList.toTypedArray())
                    intent.putExtra("resultList", resultList.toTypedArray() as Serializable)
                    intent.putExtra("time", mViewDataBinding.tvTime.text.toString())
                    startActivity(intent)
                    finish()
                } else {
                    // After going back, a later question already exists, so it is reloaded by its
                    // 0-based index instead of drawing a new one; e.g. with 5 drawn and the user
                    // back on 3, questList[3] is shown and the index becomes 4.
                    if (mViewModel.currentIndex.value!! < questList.size) {
                        getQuestInfo(mViewModel.currentIndex.value!!)
                        mViewModel.currentIndex.value = mViewModel.currentIndex.value!!.plus(1)
                        mViewDataBinding.tvCount.setText("${mViewModel.currentIndex.value}/$topicSize")
                    } else {
                        initTopic()
                    }
                    // Runs after either branch, so an answer reloaded by getQuestInfo is cleared
                    // here as well.
                    mViewDataBinding.tvRight.text = ""
                    mViewModel.haveResult.value = false

                    Log.d("test", "..............................")
                    Log.d("test", questStrList.toString())
                    Log.d("test", questList.toString())
                    Log.d("test", resultList.toString())
                    Log.d("test", correctResultList.toString())
                    Log.d("test", "..............................")
                }
            } else {
                ToastUtil.showToast(this, "请输入答案")
            }
        }
    }

    /**
     * Stops the ticks so the task no longer posts to views after the screen closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    /**
     * Binding id under which the layout receives the view model.
     */
    override fun getBindingVariable(): Int {
        return BR.mathNewViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_math
    }

    override fun getViewModel(): MathNewViewModel {
        return provideViewModel(MathNewViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun startSelf(context: Context, selectType: Int, numInfo: String, titleName: String, countDown: Boolean? = false) {
            context.startActivity(Intent(context, MathActivity::class.java).apply {
                putExtra("type", selectType)
                putExtra("numInfo", numInfo)
                putExtra("titleName", titleName)
                putExtra("countDown", countDown)
            })
        }
    }


}
