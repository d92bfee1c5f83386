/*
 * Updates the target-weight section of the adjust-plan screen for each selected weight. The label
 * shows the value passed through toWeightUnit with one decimal, and a preview is requested when
 * the pair's Boolean is true. Against adjustBean.targetWeight, a rise or fall icon is shown with
 * the gap and the unit name from getWeightUnit. The comparison uses the raw values; toWeightUnit
 * is applied only to what is displayed.
 */
package app.sport.plan.observer

import android.widget.ImageView
import android.widget.TextView
import com.garvefen.base.ext.format
import com.garvefen.base.ext.getToSkinDrawableResId
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.jalmezo.base.ext.getWeightUnit
import com.jalmezo.base.ext.toWeightUnit
import androidx.lifecycle.Observer
import com.jalmezo.sport.R
import com.jalmezo.sport.ui.plan.AdjustPlanFragment
import kotlin.math.abs

class AdjustPlanTargetWeightObserver(private val fragment: AdjustPlanFragment) :
	Observer<Pair<Double, Boolean>> {
	override fun onChanged(value: Pair<Double, Boolean>) {
		fragment.requireView()
			.findViewById<TextView>(R.id.tv_selected_target_weight).text =
			value.first.toWeightUnit().format(1)
		if (value.second) {
			fragment.previewAdjustedPlan(actionIndex = 1)
		}
		val divide = abs (value.first - fragment.adjustBean.targetWeight)
		// Gaps under 0.01 hide the icon and gap view, so values equal up to floating-point noise
		// show no change.
		if (divide < 0.01) {
			arrayOf(
				fragment.requireView()
					.findViewById<ImageView>(R.id.iv_target_weight_status),
				fragment.requireView().findViewById<TextView>(R.id.tv_target_weight_value)
			).forEach { view ->
				view?.let {
					gone(it)
				}
			}
		} else if (value.first > fragment.adjustBean.targetWeight) {
			arrayOf(
				fragment.requireView()
					.findViewById<ImageView>(R.id.iv_target_weight_status),
				fragment.requireView().findViewById<TextView>(R.id.tv_target_weight_value)
			).forEach { view ->
				view?.let {
					visible(it)
				}
			}
			fragment.requireView().findViewById<ImageView>(R.id.iv_target_weight_status)
				.loadImageUrl(getToSkinDrawableResId(R.drawable.course_ic_rise))
			// Example: saved 60.0 and selected 62.5 give a gap of 2.5, which is passed through
			// toWeightUnit, formatted to one decimal and joined with the unit name.
			fragment.requireView().findViewById<TextView>(R.id.tv_target_weight_value).text =
				fragment.getString(
					R.string.course_value_kg,
					(value.first - fragment.adjustBean.targetWeight).toWeightUnit().format(1),
					fragment.requireContext().getWeightUnit()
				)
		} else {
			arrayOf(
				fragment.requireView()
					.findViewById<ImageView>(R.id.iv_target_weight_status),
				fragment.requireView().findViewById<TextView>(R.id.tv_target_weight_value)
			).forEach { view ->
				view?.let {
					visible(it)
				}
			}
			fragment.requireView().findViewById<ImageView>(R.id.iv_target_weight_status)
				.loadImageUrl(getToSkinDrawableResId(R.drawable.course_ic_fall))
			// The operands are swapped so the falling gap is also positive.
			fragment.requireView().findViewById<TextView>(R.id.tv_target_weight_value).text =
				fragment.getString(
					R.string.course_value_kg,
					(fragment.adjustBean.targetWeight - value.first).toWeightUnit().format(1),
					fragment.requireContext().getWeightUnit()
				)
		}
	}
}
