/*
 * Shows recommended courses in rows with a single layout. Each row has a background image loaded
 * from a URL and a title.
 */
package com.garvefen.result.ui.weight

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ui.base.vb.BaseListAdapter
import com.garvefen.result.databinding.ResultItemCourseRecommendBinding

class ResultCourseRecommendAdapter :
    BaseListAdapter<ResultCourseRecommendAdapter.CourseRecommendBean, ResultItemCourseRecommendBinding>() {
    override fun init(
        bind: ResultItemCourseRecommendBinding,
        bean: CourseRecommendBean,
        position: Int
    ) {
        // The background is fetched from bkUrl through the base loadImageUrl extension, while the
        // title is set straight from the bean.
        bind.resultCourseRecommendBkIv.loadImageUrl(bean.bkUrl)
        bind.resultCourseTitleTv.text = bean.title
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ResultItemCourseRecommendBinding> {
        return BindingViewHolder(
            ResultItemCourseRecommendBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Holds the data for one row: the title to display and the address of its background image.
     */
    data class CourseRecommendBean(
        var title: String,
        var bkUrl: String
    )
}
