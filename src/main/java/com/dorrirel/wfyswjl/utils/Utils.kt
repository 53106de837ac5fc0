/*
 * Builds the agreement page URLs from one template and styles the status bar. The app name and
 * company name are URL-encoded into the query so that non-ASCII names survive.
 */
package com.dorrirel.wfyswjl.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.dorrirel.wfyswjl.ConstantsPool
import com.dorrirel.wfyswjl.R

object Utils {

    /** The agreement pages, named by the page file: user agreement, privacy, membership, auto-renewal. */
    private fun agreementUrl(context: Context, page: String): String =
        "https://agreement.example/util/$page.html?appName=" + Uri.encode(context.getString(R.string.app_name)) +
            "&appTheme=" + Uri.encode(ConstantsPool.companyName) + "&recommended=0&channel=huawei&appPackageName=" + context.packageName

    /**
     * Each getter differs only in the page file name passed to the template.
     */
    @JvmStatic
    fun getUserServiceUrl(context: Context) = agreementUrl(context, "yhxy")

    @JvmStatic
    fun getSecretServiceUrl(context: Context) = agreementUrl(context, "ysxy")

    @JvmStatic
    fun getMemberServiceUrl(context: Context) = agreementUrl(context, "hyxy")

    @JvmStatic
    fun getVipRuleUrl(context: Context) = agreementUrl(context, "zdxf")

    /** A white status bar with dark icons. */
    @JvmStatic
    fun setActivityBarStyle(activity: Activity) {
        // Assigning systemUiVisibility replaces every other flag on the decor view, leaving only
        // the light-status-bar flag (dark icons).
        activity.window.statusBarColor = Color.WHITE
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
