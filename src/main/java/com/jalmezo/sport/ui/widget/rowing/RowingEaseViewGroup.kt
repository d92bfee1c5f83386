package com.jalmezo.sport.ui.widget.rowing

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.jalmezo.sport.R

/**
 * The rowing free-mode scene (boat with rower, stroke rings, split and spm readouts), inflated from
 * sport_rowing_ease_layout.
 */
class RowingEaseViewGroup(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {

    private val views = mutableMapOf<Int, View>()

    init {
        inflate(context, R.layout.sport_rowing_ease_layout, this)
    }

    /**
     * Only found views are cached; a missing id returns null.
     */
    fun findCachedView(viewId: Int): View? =
        views[viewId] ?: findViewById<View>(viewId)?.also { views[viewId] = it }
}
