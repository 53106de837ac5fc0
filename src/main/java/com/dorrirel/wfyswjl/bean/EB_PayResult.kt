package com.dorrirel.wfyswjl.bean

/** WeChat's pay answer: 0 is success. */
class EB_PayResult(val code: Int)
