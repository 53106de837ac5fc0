package com.dorrirel.wfyswjl.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** Exact decimal arithmetic on doubles. */
object DataUtils {
    @JvmStatic
    fun mul(a: Double, b: Double): Double = BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).toDouble()

    /** Rounded half up to two decimals. */
    @JvmStatic
    fun div(a: Double, b: Double): Double = BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), 2, RoundingMode.HALF_UP).toDouble()
}
