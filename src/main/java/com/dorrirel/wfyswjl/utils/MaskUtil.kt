package com.dorrirel.wfyswjl.utils

import android.app.Activity
import android.app.ProgressDialog

/** A plain progress dialog over the screen while a request runs; one at a time. */
object MaskUtil {
    private var dialog: ProgressDialog? = null

    @JvmStatic
    fun showMaskDialog(msg: String, activity: Activity) {
        dismissMaskDialog()
        if (activity.isFinishing) return
        dialog = ProgressDialog(activity).apply {
            setMessage(msg)
            setCancelable(false)
            show()
        }
    }

    @JvmStatic
    fun dismissMaskDialog() {
        val d = dialog ?: return
        dialog = null
        if (d.isShowing && !(d.ownerActivity?.isDestroyed ?: false)) d.dismiss()
    }
}
