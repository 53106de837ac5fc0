package com.dorrirel.wfyswjl

import android.content.Context

object Constants {
    /** Called once from MyApplication.onCreate; no app-wide value needs the context yet. */
    @JvmStatic
    fun init(context: Context) {
    }
}
