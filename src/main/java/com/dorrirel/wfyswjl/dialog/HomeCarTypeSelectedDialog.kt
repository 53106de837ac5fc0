/*
 * Marks the row of the current vehicle type as selected and reports the row the user taps.
 */
package com.dorrirel.wfyswjl.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dorrirel.wfyswjl.databinding.DialogHomeCarTypeSelectBinding

/**
 * Picks the vehicle type (1 car, 2 bus, 3 motorcycle, 4 truck); the argument "type" is marked as
 * the current one.
 */
class HomeCarTypeSelectedDialog : DialogFragment() {
    private var selectedAction: ((type: Int) -> Unit)? = null

    fun setOnSelectedAction(action: (type: Int) -> Unit) {
        selectedAction = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogHomeCarTypeSelectBinding.inflate(inflater, container, false)
        // Null when no arguments were set, and 0 when the key is missing; either way no row
        // matches, so none is selected.
        val current = arguments?.getInt("type")
        listOf(1 to binding.llCar, 2 to binding.llBus, 3 to binding.llMoto, 4 to binding.llGoods).forEach { (type, row) ->
            row.isSelected = type == current
            // The action runs before dismiss; with no action set, a tap only closes the dialog.
            // For example, tapping llBus passes 2.
            row.setOnClickListener {
                selectedAction?.invoke(type)
                dismiss()
            }
        }
        return binding.root
    }
}
