/*
 * Adds nothing to BaseViewModel and only passes the Application through.
 */
package com.dorrirel.wfyswjl.ui

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class TestResultViewModel(application: Application) : BaseViewModel(application) {
}
