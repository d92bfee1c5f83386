/*
 * Shows one list that mixes group title rows and per-group result rows, and each bean carries its
 * own row type. getItemViewType reads that type from the bean, and onCreateViewHolder inflates the
 * matching binding for it. init then casts the binding and the bean back to their concrete pair
 * before filling in text. The type numbers are the GroupType ordinals, so the bean subclasses, the
 * view types and the when branches must stay in step.
 */
package com.garvefen.result.ui.weight

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ext.getSdp
import com.garvefen.base.ui.base.vb.BaseListAdapter
import com.garvefen.result.R
import com.garvefen.result.databinding.ResultItemGroupDataBinding
import com.garvefen.result.databinding.ResultItemGroupTitleBinding

class CheckoutGroupAdapter : BaseListAdapter<CheckoutGroupAdapter.BaseGroupBean, ViewBinding>() {

    override fun getItemViewType(position: Int): Int {
        // The view type is the bean's own type field, so a title bean yields 0 and a data bean
        // yields 1. The !! throws if mList is null when rows are laid out.
        return mList!![position].type
    }

    override fun init(bind: ViewBinding, bean: BaseGroupBean, position: Int) {
        // The literals 0 and 1 match the TYPE_TITLE and TYPE_DATA ordinals. A bean with any other
        // type leaves the row unfilled.
        when (bean.type) {
            0 -> {
                initTitle(bind as ResultItemGroupTitleBinding, bean as GroupTitleBean, position)
            }
            1 -> {
                initData(bind as ResultItemGroupDataBinding, bean as GroupDataBean, position)
            }
        }
    }

    private fun initData(
        bind: ResultItemGroupDataBinding,
        bean: GroupDataBean,
        position: Int
    ) {
        bind.run {
            // Indices are zero-based, so the data bean with index 0 is shown as group 1 through
            // the formatted string.
            groupCountTv.text = groupCountTv.context.getString(R.string.result_group_count_index, bean.index+1)
            groupFinishCountTv.text = bean.finishCount
            groupFinishRateTv.text = bean.finishRate
            groupFinishScoreTv.text = bean.groupScore
        }
    }

    private fun initTitle(
        bind: ResultItemGroupTitleBinding,
        bean: GroupTitleBean,
        position: Int
    ) {
        bind.run {
            // Two spaces separate the title from the formatted total. For example, group = 3 is
            // passed to result_group_total_group, and that text follows the title.
            groupTitleTv.text = bean.title + "  " + groupTitleTv.context.getString(R.string.result_group_total_group, bean.group)
            // Only a title that is not the first row gets the extra top spacing, which separates
            // its section from the rows above it.
            if (position > 0) {
                root.setPadding(0, getSdp(R.dimen._16sdp), 0 ,0)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewBinding> {
        return when (viewType) {
            GroupType.TYPE_TITLE.ordinal -> {
                BindingViewHolder(
                    ResultItemGroupTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            GroupType.TYPE_DATA.ordinal -> {
                BindingViewHolder(
                    ResultItemGroupDataBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                val clazz = ViewBinding::class.java
                val method = clazz.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                )
                return BindingViewHolder(
                    method.invoke(null, LayoutInflater.from(parent.context), parent, false) as ViewBinding
                )
            }
        }
    }

    /**
     * Common parent of both row beans. Its type field decides both the view type and which cast
     * init performs.
     */
    open class BaseGroupBean(
        var type: Int
    )

    /**
     * Order matters here because the ordinals are the numeric view types, so reordering the
     * constants would swap the layouts.
     */
    enum class GroupType {
        TYPE_TITLE, TYPE_DATA
    }

    data class GroupTitleBean(
        var title: String,
        var group: Int
    ) : BaseGroupBean(GroupType.TYPE_TITLE.ordinal)

    data class GroupDataBean(
        var index: Int,
        var finishCount: String,
        var finishRate: String,
        var groupScore: String
    ) : BaseGroupBean(GroupType.TYPE_DATA.ordinal)
}
