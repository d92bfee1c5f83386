/*
 * The list always has one row more than the wrapped adapter: positions below the last go to the
 * wrapped adapter, and the last position is the state row. getItemViewType picks footer or empty
 * page for that row, onCreateViewHolder inflates the matching binding, and onBindViewHolder tells
 * rows apart by the binding type of the holder. setLoadState is the only way to change the state
 * and redraws every row.
 */
package com.garvefen.result.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.result.databinding.CourseEmptyLayoutBinding
import com.garvefen.result.databinding.FooterLoadmoreBinding

/**
 * Shows the rows of [adapter] and one more row below them for the paging state: loading, all
 * loaded, or nothing to show. With emptyPage 1 the "nothing" row is the course_empty_layout page
 * with emptyIcon and emptyText; otherwise it is the footer's no-data text. Callers that change
 * the wrapped adapter's data call notifyDataSetChanged on this wrapper.
 */
class LoadMoreWrapper @JvmOverloads constructor(
    adapter: RecyclerView.Adapter<*>?,
    private val emptyIcon: Int = 0,
    private val emptyText: String? = null,
    private val emptyPage: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values are passed to setLoadState; the state starts as LOAD_END, so the footer shows
     * the all-loaded view.
     */
    val LOADING = 1
    val LOAD_END = 2
    val LOAD_EMPTY = 3

    /**
     * The cast lets holders be passed back to the wrapped adapter unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?

    private var loadState = LOAD_END

    /**
     * Everything is redrawn, because the last row may switch between the footer and empty-page
     * view types.
     */
    fun setLoadState(state: Int) {
        loadState = state
        notifyDataSetChanged()
    }

    /**
     * With a null adapter the count is 1; with 5 rows it is 6, and position 5 is the state row.
     */
    override fun getItemCount(): Int = (adapter?.itemCount ?: 0) + 1

    override fun getItemViewType(position: Int): Int = when {
        // Reached only when the wrapped adapter has rows, so it is not null here; its view types
        // must differ from TYPE_FOOTER and TYPE_EMPTY, or its rows would be created as state rows.
        position < itemCount - 1 -> adapter!!.getItemViewType(position)
        // With LOAD_EMPTY and any other emptyPage the footer remains, showing only its noData
        // view.
        loadState == LOAD_EMPTY && emptyPage == 1 -> TYPE_EMPTY
        else -> TYPE_FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_FOOTER -> BindingViewHolder(FooterLoadmoreBinding.inflate(inflater, parent, false))
            TYPE_EMPTY -> BindingViewHolder(CourseEmptyLayoutBinding.inflate(inflater, parent, false))
            else -> adapter!!.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val binding = (holder as? BindingViewHolder<*>)?.binding) {
            is FooterLoadmoreBinding -> {
                // Each state shows one group and hides the rest as GONE: LOADING shows loading and
                // more together.
                binding.loading.visibility = visibleIf(loadState == LOADING)
                binding.more.visibility = visibleIf(loadState == LOADING)
                binding.loadFull.visibility = visibleIf(loadState == LOAD_END)
                binding.noData.visibility = visibleIf(loadState == LOAD_EMPTY)
            }
            is CourseEmptyLayoutBinding -> {
                // An emptyIcon of 0 keeps the layout's own image; a null emptyText clears the
                // text.
                if (emptyIcon != 0) binding.imageView.setImageResource(emptyIcon)
                binding.textDes.text = emptyText
            }
            else -> adapter!!.onBindViewHolder(holder, position)
        }
    }

    private fun visibleIf(shown: Boolean) = if (shown) View.VISIBLE else View.GONE

    private companion object {
        const val TYPE_FOOTER = -1001
        const val TYPE_EMPTY = -1002
    }
}
