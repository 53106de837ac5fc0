package com.dorrirel.wfyswjl.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.dorrirel.wfyswjl.R

/**
 * Asks once more before the account is closed. Confirm runs the action and leaves the dialog up,
 * so `context` still serves the action's callbacks; the screen behind closes it when done.
 */
class LogOffDialog : DialogFragment() {
    private var onConfirmAction: (() -> Unit)? = null

    fun setOnConfirmAction(action: () -> Unit) {
        onConfirmAction = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_log_off, container, false)
        view.findViewById<View>(R.id.tv_log_off_cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tv_log_off_sure).setOnClickListener { onConfirmAction?.invoke() }
        return view
    }
}
