/*
 * Lets the user pick an arithmetic test type from the ViewModel's tab index and two wheel options,
 * then starts MathActivity with them.
 */
package com.dorrirel.wfyswjl.ui

import android.annotation.SuppressLint
import android.view.View
import com.dorrirel.wfyswjl.BR
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.databinding.FragmentMathBinding
import com.dorrirel.wfyswjl.ui.activity.MathActivity
import com.svkj.basemvvm.base.MvvmFragment

class MathFragment : MvvmFragment<FragmentMathBinding,MathViewModel>() {
    /**
     * Indexed by the tab value minus one, so tab 1 selects the first entry.
     */
    val testType = arrayListOf("加法","减法","加减混合","乘法","除法","乘除混合","加减乘除混合")
    override fun initListener() {
        super.initListener()
        mViewDataBinding.btnStart.setOnClickListener {
            // The two wheel positions are joined with "_". For example, "2_3" means the third
            // entry of each list, that is "50" and "40".
            MathActivity.startSelf(requireActivity(),mViewModel.tabIndexData.value!!,
                "${mViewDataBinding.wheelPicker1.currentItemPosition}_${mViewDataBinding.wheelPicker2.currentItemPosition}",testType[mViewModel.tabIndexData.value!!-1])
        }
    }
    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        mViewDataBinding.wheelPicker1.data = listOf("10","20","50","100","500","1000")
        mViewDataBinding.wheelPicker2.data = listOf("10","20","30","40","50","60")
    }

    override fun getBindingVariable(): Int {
        return BR.mathViewModel
    }
    override fun getViewModel(): MathViewModel {
        return provideViewModel(MathViewModel::class.java)
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_math
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun initData() {
    }

}
