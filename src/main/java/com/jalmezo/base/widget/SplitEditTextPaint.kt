/*
 * A singleton no-argument function object whose every invoke builds a new anti-aliased Paint with
 * centered text alignment.
 */
package com.jalmezo.base.widget

import android.graphics.Paint
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object SplitEditTextPaint : Lambda<Paint>(0), Function0<Paint> {
    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }
    }
}
