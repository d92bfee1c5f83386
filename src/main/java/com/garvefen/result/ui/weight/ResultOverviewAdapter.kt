/*
 * Shows a list of title and unit pairs, one row per ResultOverviewBean, using the overview item
 * binding. onCreateViewHolder inflates a binding for each new holder, and init then copies one
 * bean's two strings into that holder's views.
 */
package com.garvefen.result.ui.weight

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ui.base.vb.BaseListAdapter
import com.garvefen.result.databinding.ResultItemOverviewBinding

class ResultOverviewAdapter :
    BaseListAdapter<ResultOverviewAdapter.ResultOverviewBean, ResultItemOverviewBinding>() {

    override fun init(
        bind: ResultItemOverviewBinding,
        bean: ResultOverviewBean,
        position: Int
    ) {
        // The bean's title is what fills the value view.
        bind.resultItemOverviewValue.text = bean.title
        bind.resultItemOverviewUnit.text = bean.unit
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ResultItemOverviewBinding> {
        return BindingViewHolder(
            ResultItemOverviewBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    data class ResultOverviewBean(
        var title: String,
        var unit: String,
    )
}
