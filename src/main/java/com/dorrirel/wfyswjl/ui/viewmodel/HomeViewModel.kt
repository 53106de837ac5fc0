package com.dorrirel.wfyswjl.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The vehicle type of the home tab: 1 car, 2 bus, 3 motorcycle, 4 truck.
 */
class HomeViewModel : ViewModel() {
    val typeOfCarData = MutableLiveData(1)

    fun setTypeOfCarData(type: Int) {
        typeOfCarData.value = type
    }
}
