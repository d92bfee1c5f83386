/*
 * The show methods add state views to the frame lazily. Each show call records the status and
 * walks all children: the chosen state view is made visible, other state views are hidden, and the
 * page content shows only when no state view is chosen. The retry listener is read at tap time, so
 * it can be set before or after a state view is made.
 */
package com.garvefen.base.ui.statusview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.garvefen.base.R

/**
 * A frame around the page content that switches between the content and a loading, empty, error or
 * no-network view. The state views are made on first use; tapping the empty, error or no-network
 * view calls the retry listener.
 */
class MultipleStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var loadingView: View? = null
    private var emptyView: View? = null
    private var errorView: View? = null
    private var noNetworkView: View? = null
    private var onRetryClickListener: OnClickListener? = null

    /**
     * One of the STATUS_ constants, updated by every show call; only this class can change it.
     */
    var viewStatus = STATUS_CONTENT
        private set

    fun setOnRetryClickListener(listener: OnClickListener?) {
        onRetryClickListener = listener
    }

    fun showLoading() {
        // The spinner is added without a click handler, so tapping it while loading never triggers
        // a retry.
        val view = loadingView ?: ProgressBar(context).also { loadingView = addStateView(it, false) }
        show(STATUS_LOADING, view)
    }

    fun showEmpty() {
        val view = emptyView ?: addStateView(textView(R.string.no_data), true).also { emptyView = it }
        show(STATUS_EMPTY, view)
    }

    fun showError() {
        val view = errorView ?: addStateView(textView(R.string.retry), true).also { errorView = it }
        show(STATUS_ERROR, view)
    }

    fun showNoNetwork() {
        val view = noNetworkView ?: addStateView(textView(R.string.no_network), true).also { noNetworkView = it }
        show(STATUS_NO_NETWORK, view)
    }

    fun showContent() {
        show(STATUS_CONTENT, null)
    }

    private fun show(status: Int, stateView: View?) {
        viewStatus = status
        val stateViews = listOf(loadingView, emptyView, errorView, noNetworkView)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Children that are not state views are the page content: visible only for showContent
            // and gone otherwise. For example, showEmpty leaves emptyView VISIBLE and every other
            // child GONE.
            val shown = if (child in stateViews) child == stateView else stateView == null
            child.visibility = if (shown) View.VISIBLE else View.GONE
        }
    }

    private fun textView(textRes: Int) = TextView(context).apply {
        setText(textRes)
        gravity = Gravity.CENTER
    }

    private fun addStateView(view: View, retry: Boolean): View {
        // When no listener is set, the tap does nothing.
        if (retry) view.setOnClickListener { onRetryClickListener?.onClick(it) }
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return view
    }

    companion object {
        const val STATUS_CONTENT = 0
        const val STATUS_LOADING = 1
        const val STATUS_EMPTY = 2
        const val STATUS_ERROR = 3
        const val STATUS_NO_NETWORK = 4
    }
}
