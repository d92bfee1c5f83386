/*
 * Lays out the view held in a shared reference at a float rectangle, rounding each edge outward so
 * the pixel bounds cover it fully.
 */
package com.jalmezo.sport.ui.main.customview.mars

import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import kotlin.jvm.internal.Ref

internal class LayoutMarsItemAction(
    private val marsItemView: Ref.ObjectRef<View>
) : (RectF) -> Unit {
    override fun invoke(it: RectF) {
        val rect = Rect()
        it.roundOut(rect)
        marsItemView.element.layout(
            rect.left,
            rect.top,
            rect.right,
            rect.bottom
        )
    }
}
