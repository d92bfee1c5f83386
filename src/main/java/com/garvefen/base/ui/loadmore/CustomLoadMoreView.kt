/*
 * Builds the footer in code as one FrameLayout holding four centred children, in the order
 * loading, complete, end and fail. The four getters hand the adapter the child at the matching
 * index, so the constants must match the addView order in getRootView or the adapter would show
 * the wrong text.
 */
package com.garvefen.base.ui.loadmore

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvefen.base.R

/**
 * The list footer for load-more: a spinner while loading, "Load more" when a page is done, "No more
 * data" at the end and "Retry" after a failure. The adapter shows one of the four at a time.
 */
open class CustomLoadMoreView : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        val context = parent.context
        return FrameLayout(context).apply {
            // Spans the full width of the list, so the centred children sit in the middle of the
            // row.
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            // The loading child puts a spinner and its text side by side in one centred row.
            addView(LinearLayout(context).apply {
                gravity = Gravity.CENTER
                addView(ProgressBar(context))
                addView(TextView(context).apply { setText(R.string.loading) })
            }, centered())
            addView(TextView(context).apply { setText(R.string.load_more) }, centered())
            addView(TextView(context).apply { setText(R.string.no_more_data) }, centered())
            addView(TextView(context).apply { setText(R.string.retry) }, centered())
        }
    }

    override fun getLoadingView(holder: BaseViewHolder): View = child(holder, LOADING)

    override fun getLoadComplete(holder: BaseViewHolder): View = child(holder, COMPLETE)

    override fun getLoadEndView(holder: BaseViewHolder): View = child(holder, END)

    override fun getLoadFailView(holder: BaseViewHolder): View = child(holder, FAIL)

    /**
     * Casts itemView to the FrameLayout from getRootView and picks a child by its position.
     */
    private fun child(holder: BaseViewHolder, index: Int): View = (holder.itemView as ViewGroup).getChildAt(index)

    private fun centered() = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
    )

    private companion object {
        // Child positions in the root frame, from 0 to 3.
        const val LOADING = 0
        const val COMPLETE = 1
        const val END = 2
        const val FAIL = 3
    }
}
