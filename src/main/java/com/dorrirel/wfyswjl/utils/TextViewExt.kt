/*
 * Restyles part of a TextView's current text by copying it into a SpannableString, laying a colour
 * span and a size span over the range from start to end, and setting the result back.
 */
package com.dorrirel.wfyswjl.utils

import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.M)
fun TextView.changeTextAppearance(start: Int, end: Int, colorStr: String, size: Float) {
    val spannableString = SpannableString(this.text)
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
    val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(colorStr))
    spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // The size is truncated to an Int and read as pixels.
    spannableString.setSpan(AbsoluteSizeSpan(size.toInt()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannableString
}
