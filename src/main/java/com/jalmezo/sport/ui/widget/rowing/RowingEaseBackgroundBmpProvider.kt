/*
 * Each invocation decodes the rowing background drawable resource afresh and returns the resulting
 * Bitmap, which may be null.
 */
package com.jalmezo.sport.ui.widget.rowing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.jalmezo.sport.R

class RowingEaseBackgroundBmpProvider(private val context: Context) : () -> Any? {

    override fun invoke(): Bitmap? {
        return BitmapFactory.decodeResource(context.resources, R.drawable.sport_rowing_background)
    }
}
