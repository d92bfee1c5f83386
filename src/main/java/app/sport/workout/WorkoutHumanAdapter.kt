/*
 * Shows selectable tiles with a title, image and optional count badge, and reports each tap to the
 * callback given at construction. A tap toggles that one bean and redraws its row, while
 * selectItem sets a single selection across the whole list; both keep the state on the beans
 * themselves.
 */
package app.sport.workout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.visible
import com.garvefen.base.ui.base.vb.BaseListAdapter
import com.jalmezo.sport.databinding.SportItemWorkoutListHumanBinding

class WorkoutHumanAdapter(
    @JvmField var callback: (WorkoutHumanAdapter.HumanBean, Boolean) -> Unit
) : BaseListAdapter<WorkoutHumanAdapter.HumanBean, SportItemWorkoutListHumanBinding>() {

    /**
     * Calls the generated binding's static inflate(LayoutInflater, ViewGroup, boolean) by
     * reflection, passing false so the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<SportItemWorkoutListHumanBinding> {
        return BindingViewHolder(
            SportItemWorkoutListHumanBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, LayoutInflater.from(parent.context), parent, false)
                    as SportItemWorkoutListHumanBinding
        )
    }

    override fun init(binding: SportItemWorkoutListHumanBinding, bean: HumanBean, position: Int) {
        binding.sportItemHumanTv.text = bean.title
        binding.sportItemHumanIv.setImageResource(bean.imageId)
        // A count of zero or below hides the badge with invisible, which keeps its layout space.
        if (bean.count > 0) {
            binding.sportItemCountTv.text = bean.count.toString()
            binding.sportItemCountTv.visible()
        } else {
            binding.sportItemCountTv.invisible()
        }

        binding.sportItemHumanIv.isSelected = bean.isSelected

        // The listener captures this bean and position at bind time.
        binding.root.setOnClickListener(ResCheckBoxListener(this, bean, position))

    }

    /**
     * Selects only the row at position; -1 clears the selection.
     */
    fun selectItem(position: Int) {
        mList?.forEachIndexed { i, bean -> bean.isSelected = i == position }
        notifyDataSetChanged()
    }

    private class ResCheckBoxListener(
        val adapter: WorkoutHumanAdapter,
        val bean: HumanBean,
        val position: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Toggles only this bean, so taps can leave several rows selected, unlike selectItem.
            bean.isSelected = !bean.isSelected
            adapter.notifyItemChanged(position)
            adapter.callback(bean, bean.isSelected)
        }
    }

    data class HumanBean(
        var title: String,
        var imageId: Int,
        var count: Int
    ) {
        /**
         * Declared in the body, so it is left out of the data class equals, hashCode and copy.
         */
        var isSelected: Boolean = false
    }
}
