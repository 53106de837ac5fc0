package com.dorrirel.wfyswjl.net.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object AppUtils {
    /** A stable id of this device (ANDROID_ID), or "" where the device has none. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getImei(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
