package com.dorrirel.wfyswjl.utils

object MathUtil {
    /** a / b to two decimals, e.g. 1990 / 100 = 19.9. */
    @JvmStatic
    fun div(a: Double, b: Double): Double = DataUtils.div(a, b)
}
