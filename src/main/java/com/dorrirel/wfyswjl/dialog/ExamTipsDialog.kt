package com.dorrirel.wfyswjl.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dorrirel.wfyswjl.databinding.DialogExamTipsBinding

/**
 * The rules of the mock exam before it starts: confirm starts it, cancel leaves it.
 */
class ExamTipsDialog : DialogFragment() {
    private var confirmAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    fun setOnConfirmAction(action: () -> Unit) {
        confirmAction = action
    }

    fun setOnCancelAction(action: () -> Unit) {
        cancelAction = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the two buttons close it, so one of the two actions always runs.
        isCancelable = false
        val binding = DialogExamTipsBinding.inflate(inflater, container, false)
        binding.tvConfirm.setOnClickListener {
            dismiss()
            confirmAction?.invoke()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            cancelAction?.invoke()
        }
        return binding.root
    }
}
