/*
 * Shows itself with the given title and content; confirm closes it and then calls the listener,
 * while cancel only closes it.
 */
package com.dorrirel.wfyswjl.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import com.dorrirel.wfyswjl.databinding.DialogTipStyleTwoBinding

/**
 * A tip with a title, a content and cancel/confirm buttons. A blank title is hidden.
 */
class TipStyleTwoDialog(activity: Activity) : Dialog(activity) {

    interface OnEventListener {
        fun onConfirm()
    }

    fun show(content: String, title: String, listener: OnEventListener) {
        val binding = DialogTipStyleTwoBinding.inflate(layoutInflater)
        // Must come before setContentView, so show(content, title, listener) can be called only
        // once per instance.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        binding.tvTitle.text = title
        binding.tvTitle.visibility = if (title.isBlank()) View.GONE else View.VISIBLE
        binding.tvContent.text = content
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            dismiss()
            listener.onConfirm()
        }
        // This is Dialog's own no-argument show, not this method.
        show()
    }
}
