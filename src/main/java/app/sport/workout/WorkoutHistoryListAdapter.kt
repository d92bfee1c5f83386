/*
 * Binds history groups into dumbbell workout list items: a title and summary built from the body
 * labels of the group's workouts, and a card tap that calls back with the group. Items are cast to
 * HistoryGroup and bindings to the dumbbell item binding, so any other type throws.
 */
package app.sport.workout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ext.gone
import com.garvefen.base.ui.base.vb.BaseListAdapter
import com.garvefen.base.util.DateUtils
import com.jalmezo.sport.R
import com.jalmezo.sport.ui.workout.BodyLabelFunction
import com.jalmezo.sport.data.bean.DumbbellWorkoutBean
import com.jalmezo.sport.databinding.SportItemWorkoutListDumbbellBinding

class WorkoutHistoryListAdapter(@JvmField var callback: (HistoryGroup) -> Unit ) :

    BaseListAdapter<Any, ViewBinding>() {

    override fun init(bind: ViewBinding, bean: Any?, position: Int) {
        val binding = bind as SportItemWorkoutListDumbbellBinding
        val group = bean as HistoryGroup
        val context = binding.root.context
        // Workouts with null or empty body lists are skipped and the rest are flattened; e.g.
        // bodies [a, b] and [c] give three labels, mapped through BodyLabelFunction and joined by
        // spaces.
        val actions = group.workouts?.filter { it.body?.isNotEmpty() == true }
            ?.flatMap { it.body!! }
            ?.toList()
        val bodies = actions?.joinToString(separator = " ") { BodyLabelFunction(context)(it) } ?: ""
        // The title turns those spaces into middle dots, including any space inside a label, then
        // appends the workout string.
        val title = bodies.replace(" ", "·") + context.getString(R.string.workout)
        val number = group.workouts?.size ?: 0
        binding.itemWorkoutDumbbellTitleTv.text = title
        binding.itemWorkoutDumbbellInfoTv.text =
            context.getString(R.string.sport_dumbbell_history_action_count, number) +
            "·" +
            bodies +
            "·" +
            context.getString(R.string.sport_dumbbell_history_action_time, DateUtils.changTimeStyle("yyyy/MM/dd", group.time))
        val btn = binding.itemWorkoutDumbbellBtn
        // The item button is always hidden in this list.
        btn.gone()
        binding.itemWorkoutDumbbellCard.setOnClickListener {
            callback(group)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewBinding> {
        val clazz = SportItemWorkoutListDumbbellBinding::class.java
        // The binding is inflated reflectively through its static inflate(LayoutInflater,
        // ViewGroup, boolean), without attaching to the parent.
        val viewBinding =
            clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as SportItemWorkoutListDumbbellBinding
        return BindingViewHolder<ViewBinding>(viewBinding)
    }

    class HistoryGroup(val id: String, val workouts: List<DumbbellWorkoutBean>?, var time: String)

}
