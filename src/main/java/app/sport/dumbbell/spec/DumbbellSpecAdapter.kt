/*
 * Lists one weight label per ValueScaler level and wires each row to a click listener that gets
 * its position, binding and the popup. Labels are built once, when the adapter is created, and
 * read the unit setting through UnitFormatter's shared cache. setMList replaces the backing list
 * outright.
 */
package app.sport.dumbbell.spec

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.common.ValueScaler
import app.common.UnitFormatter
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ext.format
import com.garvefen.base.ext.getString
import com.garvefen.base.ui.base.vb.BaseListAdapter
import com.jalmezo.base.R
import com.jalmezo.base.ext.getWeightUnitUpper
import com.jalmezo.base.ext.toWeightUnit
import com.jalmezo.sport.databinding.SportItemDumbbellSpecBinding

class DumbbellSpecAdapter(private val listener: DumbbellSpecPopup) : BaseListAdapter<String, ViewBinding>() {
    /**
     * Built only at construction, so a later unit change isn't reflected until a new adapter is
     * made; every label reads the same cache and so uses one unit.
     */
    private var specs = ArrayList(ValueScaler.levels.map {
        val weight = it.toWeightUnit()
        val context = listener.context
        // The unit setting is cached once read from the preferences
        val unit = if (!UnitFormatter.cachedUnit.isNullOrEmpty()) {
            UnitFormatter.cachedUnit
        } else {
            // The preferences handle is created lazily in private mode and kept in UnitFormatter
            // so later lookups reuse it.
            if (UnitFormatter.sharedPreferences == null) {
                UnitFormatter.sharedPreferences = context.getSharedPreferences("locale_language", 0)
            }
            val preferences = UnitFormatter.sharedPreferences!!
            // Falls back to the metric value when no unit is saved, and that fallback is cached as
            // well.
            preferences.getString("locale_unit", getString(R.string.metric_value)).also { unitValue ->
                UnitFormatter.cachedUnit = unitValue
            }
        }
        // Imperial weights keep one decimal place
        "${if (unit == context.getString(R.string.imperial_value)) weight.format(1) else weight.format(0)}${listener.context.getWeightUnitUpper()}"
    })

    override fun init(viewBind: ViewBinding?, item: String?, position: Int) {
        val binding = viewBind as SportItemDumbbellSpecBinding
        val spec = item as String
        binding.sportItemDumbbellSpecTv.text = spec
        // A new listener is made on each bind, so a recycled row reports its current position.
        binding.sportItemDumbbellSpecTv.setOnClickListener(DumbbellSpecClickListener(position, binding, listener))
    }

    // Inflates the item binding through its generated static inflate method
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewBinding> {
        val binding = SportItemDumbbellSpecBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as SportItemDumbbellSpecBinding
        return BindingViewHolder(binding)
    }

    /**
     * getMList hands out the live list; setMList swaps the reference rather than copying.
     */
    override fun getMList() = specs
    override fun setMList(list: ArrayList<String>) {
        specs = list
    }
}
