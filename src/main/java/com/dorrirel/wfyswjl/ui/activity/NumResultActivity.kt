/*
 * Shows a finished test's questions one per row, each with a flag for a correct or wrong answer.
 * initData reads two parallel arrays from the intent that startSelf builds, joins them by index
 * into Questinfo items and hands that list to a recycler adapter. The adapter sets each row's text
 * and picks one of two drawables. Any caller must use the same extra keys and types that startSelf
 * writes, or initData falls back to empty lists.
 */
package com.dorrirel.wfyswjl.ui.activity

import android.content.Context
import android.content.Intent
import android.util.Log

import com.dorrirel.wfyswjl.BR
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.databinding.ActivityNumResultBinding
import com.dorrirel.wfyswjl.databinding.ItemQuestBinding
import com.dorrirel.wfyswjl.ui.TestResultViewModel
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import com.svkj.basemvvm.base.MvvmActivity

import java.io.Serializable

class NumResultActivity : MvvmActivity<ActivityNumResultBinding, TestResultViewModel>() {
    /**
     * Parallel lists: entry i of isCorrectList is the result for entry i of questStrList.
     */
    private var questStrList = listOf<String>()
    private var isCorrectList: List<Boolean> = mutableListOf()

    private var questInfoList = mutableListOf<Questinfo>()
    override fun initView() {
    }

    override fun initData() {
        questStrList = intent.getStringArrayExtra("questStrList")?.toList() ?: listOf()
        // The flags arrive as a Serializable Boolean array; the safe cast turns a missing or
        // differently typed extra into an empty list instead of throwing.
        isCorrectList = (intent.getSerializableExtra("isCorrectList") as? Array<Boolean>)?.toList() ?: mutableListOf()
        // questStrList drives the loop, so isCorrectList needs at least as many entries or
        // indexing throws; surplus flags are ignored.
        questStrList.forEachIndexed { index, s ->
            questInfoList.add(Questinfo(s, isCorrectList[index]))
        }
        Log.d("test3", "$questStrList\n$isCorrectList")
        mViewDataBinding.recyclerView.adapter =
            object : BaseRecycleAdapter<Questinfo, ItemQuestBinding>(this, questInfoList) {
                override fun getLayoutResId(viewType: Int): Int {
                    return R.layout.item_quest
                }

                override fun onBindItem(
                    viewDataBinding: ItemQuestBinding?,
                    t: Questinfo?,
                    position: Int
                ) {
                    viewDataBinding?.let {
                        it.tvQ.text = t?.quest
                        // A null item and a false result both fall to the wrong-answer drawable.
                        if (t?.result == true) {
                            it.ivFlag.setBackgroundResource(R.drawable.test_correct)
                        } else {
                            it.ivFlag.setBackgroundResource(R.drawable.test_uncorrect)
                        }
                    }
                }
            }
    }

    override fun getViewModel(): TestResultViewModel {
        return provideViewModel(TestResultViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return BR.textResultViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_num_result
    }

    data class Questinfo(val quest: String, val result: Boolean)


    companion object {

        @JvmStatic
        fun startSelf(context: Context, questList: Array<String>, isCorrectList: Array<Boolean>) {
            val intent = Intent(context, NumResultActivity::class.java)
            intent.putExtra("questStrList", questList)
            // The cast selects the Serializable overload of putExtra, matching
            // getSerializableExtra in initData.
            intent.putExtra("isCorrectList", (isCorrectList as Serializable))
            context.startActivity(intent)
        }
    }
}
