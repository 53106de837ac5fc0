/*
 * Shows the score summary of a finished test and opens a per-question breakdown. initView reads
 * question texts, given answers, correct answers and elapsed time from the intent. It counts
 * mismatched answers and fills the progress bar and counters. The explain button pairs each given
 * answer with its question text and a correct flag, then opens NumResultActivity with those two
 * arrays. The back and again buttons both just finish the activity.
 */
package com.dorrirel.wfyswjl.ui.activity

import android.util.Log

import com.dorrirel.wfyswjl.BR
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.databinding.ActivityTestResultBinding
import com.dorrirel.wfyswjl.ui.TestResultViewModel
import com.svkj.basemvvm.base.MvvmActivity

class TestResultActivity : MvvmActivity<ActivityTestResultBinding, TestResultViewModel>() {
    private var wrongCount = 0;
    /**
     * The default of 10 is replaced in initView by the size of questList.
     */
    private var topicCount = 10;
    private var time = "";
    private var resultList = listOf<Int>()
    private var questList = listOf<String>()
    private var correctResultList = listOf<Int>()

    private var isCorrectList: MutableList<Boolean> = mutableListOf()

    private var questStrList = listOf<String>()

    override fun initData() {
    }

    override fun initListener() {
        super.initListener()
        mViewDataBinding.ivBack.setOnClickListener {
            this.finish()
        }
        mViewDataBinding.tvAgain.setOnClickListener {
            this.finish()
        }
        mViewDataBinding.tvExplain.setOnClickListener {
            var resStr = arrayListOf<String>()
            // Each entry is the question text with the given answer appended, so "Q" and 7 give
            // "Q7". questStrList must be at least as long as resultList; an answer with no correct
            // answer to match counts as wrong.
            resultList.forEachIndexed { index, it ->
                resStr.add(questStrList[index] + it.toString())
                isCorrectList.add(it == correctResultList.getOrNull(index))
            }
            Log.d("test4", "$resStr")
            // Both lists become arrays to match the startSelf parameters, and the Boolean array
            // travels as a Serializable extra.
            NumResultActivity.startSelf(this, resStr.toTypedArray(), isCorrectList.toTypedArray())
        }
    }

    override fun initView() {
        questStrList = intent.getStringArrayExtra("questStrList")?.toList() ?: listOf()
        questList = intent.getStringArrayExtra("questList")?.toList() ?: listOf()
        // The safe cast yields an empty list when the extra is missing or is not an Int array;
        // correctList on the next lines is read the same way.
        resultList = (intent.getSerializableExtra("resultList") as? Array<Int>)?.toList() ?: listOf()
        // The total comes from questList, not from the answer lists, so the bar's maximum follows
        // the number of question entries.
        topicCount = questList.size
        correctResultList =
            (intent.getSerializableExtra("correctList") as? Array<Int>)?.toList() ?: listOf()
        time = intent.getStringExtra("time") ?: ""
        // Mismatches are counted only when both answer lists have equal length; otherwise
        // wrongCount stays 0 and a full score shows. Example: answers [3,5,7] against [3,4,7] give
        // wrongCount 1.
        if (resultList.size == correctResultList.size) {
            resultList.forEachIndexed { position, it ->
                if (it != correctResultList[position]) {
                    wrongCount += 1
                }
            }
        }
        Log.d("test3", "$questStrList\n$resultList\n$correctResultList\n$questList")
        // Continuing the example with three entries in questList, curCount is 3 − 1 = 2, so the
        // bar shows 2 of 3.
        val curCount = topicCount - wrongCount
        mViewDataBinding.circleProgressBar1.apply {
            setMaxValue(topicCount)
            setValue(curCount)
        }
        mViewDataBinding.tvWrongCount.setText("$wrongCount")
        mViewDataBinding.tvTime.text = time
        mViewDataBinding.tvTopicCount.text = topicCount.toString()
    }

    override fun getViewModel(): TestResultViewModel {
        return provideViewModel(TestResultViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return BR.textResultViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_test_result
    }
}
