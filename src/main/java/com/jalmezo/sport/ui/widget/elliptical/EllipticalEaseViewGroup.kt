/*
 * Keeps the inflated layout's sportRpmLayout child centred horizontally in portrait and vertically
 * in landscape. The orientation comes from the stored preference index at construction, and from
 * the system after each configuration change. Both paths go through applyOrientation, which reads
 * the child through the findCachedView cache.
 */
package com.jalmezo.sport.ui.widget.elliptical

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.garvefen.base.ext.preferences
import com.jalmezo.sport.R

class EllipticalEaseViewGroup(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs, 0) {

    private val views = mutableMapOf<Int, View>()

    init {
        inflate(context, R.layout.sport_elliptical_ease_layout, this)
        // Index 0 forces landscape, 1 forces portrait and 2 follows the current configuration; any
        // other index gives ORIENTATION_UNDEFINED, which matches no branch and leaves the inflated
        // rules untouched.
        applyOrientation(
            when (preferences.orientationTypeIndex) {
                0 -> Configuration.ORIENTATION_LANDSCAPE
                1 -> Configuration.ORIENTATION_PORTRAIT
                2 -> resources.configuration.orientation
                else -> Configuration.ORIENTATION_UNDEFINED
            }
        )
    }

    /**
     * Requires sportRpmLayout to be a LinearLayout with RelativeLayout params; reassigning the
     * edited params makes the child lay out again.
     */
    fun applyOrientation(orientation: Int) {
        (findCachedView(R.id.sportRpmLayout) as LinearLayout).layoutParams =
            ((findCachedView(R.id.sportRpmLayout) as LinearLayout).layoutParams as LayoutParams).apply {
                when (orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> {
                        addRule(CENTER_HORIZONTAL)
                        removeRule(CENTER_VERTICAL)
                    }

                    Configuration.ORIENTATION_LANDSCAPE -> {
                        addRule(CENTER_VERTICAL)
                        removeRule(CENTER_HORIZONTAL)
                    }
                }
            }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig.orientation)
    }

    /**
     * Only hits are cached, so a missing id returns null and is searched for again on every call.
     */
    fun findCachedView(viewId: Int): View? =
        views[viewId] ?: findViewById<View>(viewId)?.also { views[viewId] = it }
}
