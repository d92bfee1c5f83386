/*
 * Adds vertical spacing around each RecyclerView row: every row gets topSpacing above it, and
 * every row except the last also gets bottomSpacing below it.
 */
package app.pager.cycle

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    var topSpacing: Int,
    var bottomSpacing: Int
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // The cast needs a LinearLayoutManager and throws ClassCastException for any other layout
        // manager.
        val totalCount = (parent.layoutManager as LinearLayoutManager).itemCount
        if (totalCount <= 0) {
            return
        }
        // With 3 items, positions 0 and 1 get both spacings and position 2 gets only the top one;
        // a position outside 0..2, such as -1, matches no branch and leaves outRect unchanged.
        when (position) {
            in 0 until totalCount - 1 -> {
                outRect.top = topSpacing
                outRect.bottom = bottomSpacing
            }
            // The last item gets no bottom spacing
            totalCount - 1 -> {
                outRect.top = topSpacing
                outRect.bottom = 0
            }
        }
    }
}
