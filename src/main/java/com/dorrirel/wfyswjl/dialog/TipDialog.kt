/*
 * Builds and shows a fresh AppCompatDialog on each show call; only confirm reaches the listener.
 */
package com.dorrirel.wfyswjl.dialog

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.dorrirel.wfyswjl.databinding.DialogTipBinding

/**
 * A message with a cancel and a confirm button; an empty cancel text leaves only confirm.
 */
class TipDialog(private val activity: Activity) {

    fun show(content: String, cancel: String, confirm: String, listener: OnEventListener) {
        val binding = DialogTipBinding.inflate(activity.layoutInflater)
        val dialog = AppCompatDialog(activity)
        dialog.setContentView(binding.root)
        binding.tvContent.text = content
        binding.tvCancel.text = cancel
        binding.tvCancel.visibility = if (cancel.isEmpty()) View.GONE else View.VISIBLE
        binding.tvConfirm.text = confirm
        // Cancel only closes the dialog; the listener hears nothing.
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
            // Called after dismiss, so the listener runs with the dialog already closing.
            listener.onConfirm()
        }
        dialog.show()
    }

    /**
     * An abstract class, not an interface, so Kotlin callers pass an object expression rather than
     * a lambda.
     */
    abstract class OnEventListener {
        abstract fun onConfirm()
    }
}
