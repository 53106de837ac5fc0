/*
 * Converts between dp and pixels using the display density and reads the screen size in pixels.
 * dp2px rounds to the nearest pixel: for example, 10 dp at density 2.75 gives 27.5 + 0.5, which
 * becomes 28.
 */
package com.dorrirel.wfyswjl.utils

import android.content.Context

object DensityUtils {
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun px2dp(context: Context, px: Int): Float = px / context.resources.displayMetrics.density

    @JvmStatic
    fun getPhoneWidthPixels(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getPhoneHeightPixels(context: Context): Int = context.resources.displayMetrics.heightPixels
}
