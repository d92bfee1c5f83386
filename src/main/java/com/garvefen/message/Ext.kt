package com.garvefen.message

import android.view.View

/**
 * Converts dp to whole pixels with the view's screen density, so 60 on a 3.0 screen gives 180.
 */
fun View.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
