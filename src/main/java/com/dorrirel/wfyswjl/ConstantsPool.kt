package com.dorrirel.wfyswjl

object ConstantsPool {
    /** The company named in the agreement pages' addresses. */
    const val companyName = "驾考刷题宝典"
}
