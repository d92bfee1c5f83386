/*
 * Binds each WeekDetail to one week cell. The state picks the background, the number text and the
 * not-complete icon; the current week then overrides that look, and the selected week gets a dot.
 * The order matters: the state branch runs first, the isThisWeek block overwrites its background,
 * texts and icon, and the dot visibility is set last. Every bind attaches a new
 * WeekDetailClickListener holding the item, this adapter and the holder. convert itself never
 * calls onWeekClickListener; it only holds the callback for others.
 */
package app.sport.plan.observer

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.toSkinDrawableResId
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.PlanStepDetailResponse

class StepWeekAdapter(data: MutableList<PlanStepDetailResponse.WeekDetail>) :
        BaseQuickAdapter<PlanStepDetailResponse.WeekDetail, BaseViewHolder>(R.layout.item_step_week_layout, data) {

    var onWeekClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: PlanStepDetailResponse.WeekDetail) {
        when (item.state) {
            // Each branch sets both texts and the icon's visibility, because a recycled holder
            // would otherwise show the previous week's values. In state 0, only one of the two
            // text views holds the number: the selected one shows "wk." plus realIndex, and an
            // unselected cell shows the bare realIndex.
            0 -> {
                holder.itemView.findViewById<LinearLayout>(R.id.linear_week).background =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_solid_radius_9_green_3feb91_bg.toSkinDrawableResId)
                if (item.isSelected) {
                    holder.itemView.findViewById<TextView>(R.id.text_selected_week).text = "wk.\n${item.realIndex}"
                    holder.itemView.findViewById<TextView>(R.id.text_unselected_week).text = ""
                } else {
                    holder.itemView.findViewById<TextView>(R.id.text_selected_week).text = ""
                    holder.itemView.findViewById<TextView>(R.id.text_unselected_week).text = "${item.realIndex}"
                }
                holder.itemView.findViewById<ImageView>(R.id.image_week_not_complete).visibility = View.GONE
            }

            // State 1 shows no number, only the not-complete icon on a light green background.
            1 -> {
                holder.itemView.findViewById<LinearLayout>(R.id.linear_week).background =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_solid_radius_9_green30_bg.toSkinDrawableResId)
                holder.itemView.findViewById<TextView>(R.id.text_selected_week).text = ""
                holder.itemView.findViewById<TextView>(R.id.text_unselected_week).text = ""
                holder.itemView.findViewById<ImageView>(R.id.image_week_not_complete).apply {
                    visibility = View.VISIBLE
                    loadImageUrl(R.drawable.icon_step_week_not_complete.toSkinDrawableResId)
                }
            }

            // State 2 shows the bare number on a dark background with the icon hidden. A state
            // other than 0 to 2 skips all branches, so the recycled texts and icon stay as they
            // were unless the current-week block below resets them.
            2 -> {
                holder.itemView.findViewById<LinearLayout>(R.id.linear_week).background =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_solid_radius_9_black006_bg)
                holder.itemView.findViewById<TextView>(R.id.text_selected_week).text = ""
                holder.itemView.findViewById<TextView>(R.id.text_unselected_week).text = "${item.realIndex}"
                holder.itemView.findViewById<ImageView>(R.id.image_week_not_complete).apply {
                    visibility = View.GONE
                }
            }
        }

        // The current-week look wins over the state look, even for a state-1 week: a white
        // background, the "wk." label, and the icon hidden.
        if (item.isThisWeek) {
            holder.itemView.findViewById<LinearLayout>(R.id.linear_week).background =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_solid_radius_9_whit_bg)
            holder.itemView.findViewById<TextView>(R.id.text_selected_week).text = "wk.\n${item.realIndex}"
            holder.itemView.findViewById<TextView>(R.id.text_unselected_week).text = ""
            holder.itemView.findViewById<ImageView>(R.id.image_week_not_complete).visibility = View.GONE
        }

        if (item.isSelected) {
            holder.itemView.findViewById<ImageView>(R.id.image_week_dot).visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the dot's layout space, so selecting a week does
            // not shift the cell's contents.
            holder.itemView.findViewById<ImageView>(R.id.image_week_dot).visibility = View.INVISIBLE
        }

        // A fresh listener on each bind captures the item now shown in this holder rather than an
        // earlier one.
        holder.itemView.setOnClickListener(WeekDetailClickListener(item, this, holder))
    }
}
