/*
 * Thin wrappers that resolve a color resource to its ARGB int and a drawable resource to a
 * Drawable through ContextCompat, which covers the differences between API levels.
 */
package com.garvefen.toasts

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Resource lookups for Toasts.
 */
object ToastsUtils {

    @ColorInt
    fun getColor(context: Context, @ColorRes color: Int): Int = ContextCompat.getColor(context, color)

    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
