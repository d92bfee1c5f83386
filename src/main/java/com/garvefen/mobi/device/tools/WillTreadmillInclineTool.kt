/*
 * Converts treadmill incline between device values and display values. Values 0 to 16 pass through
 * unchanged, 17 to 26 map to the even steps 18 to 36, and -1 pairs with -6.
 */
package com.garvefen.mobi.device.tools

val isWillTreadmill: () -> Boolean = IsWillTreadmillCheck.instance

/**
 * For example, 20 gives 24, because each step above 16 adds 2. Inputs of 30 or more clamp to 36,
 * and any negative input gives -6.
 */
fun realValue2ShowValue(realValue: Int): Int {
    return when (realValue) {
        -1 -> -6
        in 0..16 -> realValue //实际值和显示值相同
        17 -> 18
        18 -> 20
        19 -> 22
        20 -> 24
        21 -> 26
        22 -> 28
        23 -> 30
        24 -> 32
        25 -> 34
        26 -> 36
        in 27..Int.MAX_VALUE -> 36
        in Int.MIN_VALUE..-2 -> -6  //任意负数都返回-6
        else -> 0
    }
}

/**
 * Odd display values above 16, such as 19, and values from -5 to -1 reach the else branch and give
 * 0.
 */
fun showValue2RealValue(showValue: Int): Int {
    return when (showValue) {
        -6 -> -1
        in 0..16 -> showValue //实际值和显示值相同
        18 -> 17
        20 -> 18
        22 -> 19
        24 -> 20
        26 -> 21
        28 -> 22
        30 -> 23
        32 -> 24
        34 -> 25
        36 -> 26
        in 37..Int.MAX_VALUE -> 26
        in Int.MIN_VALUE..-7 -> -1  //小于-6的值都返回-1
        else -> 0  //其余未对应的值返回0
    }
}
