package app.banner.pager.adapter

/**
 * An adapter for CycleViewPager2 whose item count includes extra pages for looping; getRealItemCount is the
 * number of real pages.
 */
interface CycleAdapter {
    fun getRealItemCount(): Int
}
