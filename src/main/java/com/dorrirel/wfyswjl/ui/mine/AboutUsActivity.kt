/*
 * Shows the about-us layout through the MvvmActivity base, which is handed the layout id, a
 * ViewModel and the binding variable that receives it; initView and initData add nothing.
 */
package com.dorrirel.wfyswjl.ui.mine

import com.dorrirel.wfyswjl.BR
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.databinding.ActivityAboutUsBinding
import com.dorrirel.wfyswjl.ui.viewmodel.AboutUsViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * 关于我们
 */
class AboutUsActivity : MvvmActivity<ActivityAboutUsBinding, AboutUsViewModel>() {

    override fun getViewModel(): AboutUsViewModel {
        return provideViewModel(AboutUsViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun getBindingVariable(): Int {
        return BR.aboutUsViewModel
    }

    override fun initView() {
    }

    override fun initData() {
    }
}
