package com.dorrirel.wfyswjl.bean

import java.io.Serializable

/** One question of the bank. A blank option1 marks true/false; answer is "A".."D", "A,C" or "对"/"错". */
data class DriveQuestionBean(
    var id: Int = 0,
    var question: String = "",
    var pic: String = "",
    var option1: String = "",
    var answer: String = "",
    var explainContent: String = "",
    var userAnswer: String? = null,
    var subject: Int = 0,
    var optionsList: List<String> = arrayListOf()
) : Serializable
