package com.dorrirel.wfyswjl.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of a practice or exam screen: the question shown (1-based, 0 before a list loads), the
 * right and wrong counts, and the list mode (0 practice, 1 answer).
 */
class DriveViewModel : ViewModel() {
    val currentQuestionNumber = MutableLiveData(0)
    val rightCount = MutableLiveData(0)
    val errorCount = MutableLiveData(0)
    val typeOfDriveList = MutableLiveData(0)

    fun setCurrentQuestionNumber(number: Int) {
        currentQuestionNumber.value = number
    }

    fun setRightCount(count: Int) {
        rightCount.value = count
    }

    fun setErrorCount(count: Int) {
        errorCount.value = count
    }

    fun addRightCount() {
        rightCount.value = (rightCount.value ?: 0) + 1
    }

    fun addErrorCount() {
        errorCount.value = (errorCount.value ?: 0) + 1
    }

    fun setTypeOfDriveList(type: Int) {
        typeOfDriveList.value = type
    }
}
