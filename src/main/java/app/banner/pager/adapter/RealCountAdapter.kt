package app.banner.pager.adapter

/**
 * An adapter that tells CycleViewPager2 how many of its items are real pages.
 */
interface RealCountAdapter {
    fun getRealItemCount(): Int
}
