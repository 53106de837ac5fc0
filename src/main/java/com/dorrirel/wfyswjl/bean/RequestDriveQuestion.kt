/*
 * Wraps a mutable list of DriveQuestionBean, empty by default.
 */
package com.dorrirel.wfyswjl.bean

class RequestDriveQuestion(var questionsList: List<DriveQuestionBean> = arrayListOf())
