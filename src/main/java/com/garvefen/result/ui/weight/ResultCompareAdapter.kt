/*
 * Binds comparison rows. Each row shows an icon picked by the bean's type, a title, a description
 * and a percentage increase, and all rows share one layout.
 */
package com.garvefen.result.ui.weight

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ui.base.vb.BaseListAdapter
import com.garvefen.result.R
import com.garvefen.result.databinding.ResultItemCompareBinding

class ResultCompareAdapter : BaseListAdapter<ResultCompareAdapter.ResultCompareBean, ResultItemCompareBinding>() {

    /**
     * The keys are ResultCompareType ordinals, so bean.type must use the same numbering: 0 for
     * count, 1 for weight and 2 for time.
     */
    val mDrawableMap = mapOf(
        ResultCompareType.RESULT_COMPARE_COUNT.ordinal to R.drawable.result_ic_compare_count,
        ResultCompareType.RESULT_COMPARE_WEIGHT.ordinal to R.drawable.result_ic_compare_weight,
        ResultCompareType.RESULT_COMPARE_TIME.ordinal to R.drawable.result_ic_compare_time
    )

    override fun init(bind: ResultItemCompareBinding, bean: ResultCompareBean, position: Int) {
        // A type that is not in the map skips setImageResource, so the image view keeps whatever
        // it showed before.
        mDrawableMap[bean.type]?.let {
            bind.resultCompareIv.setImageResource(it)
        }
        bind.resultCompareTitleTv.text = bean.title
        bind.resultCompareDescTv.text = bean.desc
        // Renders the integer with a percent sign and a trailing space, so 12 becomes "12% ".
        bind.resultCompareUpTv.text = "${bean.upPercent}% "
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ResultItemCompareBinding> {
        return BindingViewHolder(
            ResultItemCompareBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    data class ResultCompareBean(
        var type: Int,
        var title: String,
        var desc: String,
        var upPercent: Int
    )

    enum class ResultCompareType {
        RESULT_COMPARE_COUNT, RESULT_COMPARE_WEIGHT, RESULT_COMPARE_TIME
    }
}
