package app.banner.pager.indicator

import android.view.View

/**
 * A page indicator that CycleViewPager2 adds to itself and keeps told of the page count and the current page.
 */
interface Indicator {
    val indicatorView: View

    fun update(count: Int, current: Int)

    fun setCurrent(current: Int)
}
