/*
 * Zero-argument function that decodes the rowing background drawable into a new Bitmap on every
 * call, using the held context's resources.
 */
package com.jalmezo.sport.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.jalmezo.sport.R
import kotlin.jvm.internal.Lambda

class MBackgroundBmpLambda(private val context: Context) : Lambda<Bitmap?>(0),
    () -> Bitmap? {
    override operator fun invoke(): Bitmap? {
        return BitmapFactory.decodeResource(context.resources, R.drawable.sport_rowing_background)
    }
}
