package com.dorrirel.wfyswjl.bean

import java.io.Serializable

/** The reported answers of a bank or chapter, latest first; schedule of total questions answered. */
data class RequestDriveProgress(
    var reportQuestionList: List<ReportQuestion> = arrayListOf(),
    var schedule: Int = 0,
    var total: Int = 0
) : Serializable

data class ReportQuestion(var questionId: Int = 0, var answer: String = "") : Serializable
