package com.dorrirel.wfyswjl.ui.viewmodel

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

/**
 * Bound in activity_about_us for its back button (clickBack).
 */
class AboutUsViewModel(application: Application) : BaseViewModel(application)
