package com.garvefen.base.util

import java.math.BigDecimal

/**
 * Decimal arithmetic without binary rounding noise, e.g. add(0.1, 0.2) gives 0.3.
 */
object ArithUtil {

    fun add(v1: Double, v2: Double): Double =
        BigDecimal(v1.toString()).add(BigDecimal(v2.toString())).toDouble()

    fun sub(v1: Double, v2: Double): Double =
        BigDecimal(v1.toString()).subtract(BigDecimal(v2.toString())).toDouble()
}
