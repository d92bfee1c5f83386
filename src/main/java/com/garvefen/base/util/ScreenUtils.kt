package com.garvefen.base.util

import android.content.Context
import android.content.res.Resources

/**
 * Screen sizes in pixels and dp/sp conversions. The context-free members use the system display
 * metrics.
 */
object ScreenUtils {

    @JvmStatic
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Rounds to the nearest pixel, e.g. 1.5 dp at density 3 gives 5.
     */
    @JvmStatic
    fun dip2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun sp2px(spValue: Float): Int = (spValue * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
}
