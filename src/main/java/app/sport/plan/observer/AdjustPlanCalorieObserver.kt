/*
 * Keeps the daily-consumption section of the adjust-plan screen in step with a selected calorie
 * value. Each update writes the value into the selection label, asks the fragment for a new plan
 * preview only when the pair's Boolean is true, then compares the value with the plan's saved
 * dailyConsumption to show a rise or fall icon and the gap. Updates posted with false, as the
 * preview observer does, refresh the display without starting another preview.
 */
package app.sport.plan.observer

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.garvefen.base.ext.format
import com.garvefen.base.ext.getToSkinDrawableResId
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.jalmezo.sport.R
import com.jalmezo.sport.ui.plan.AdjustPlanFragment
import kotlin.math.abs

class AdjustPlanCalorieObserver(private val fragment: AdjustPlanFragment) :
	Observer<Pair<Double, Boolean>> {
	override fun onChanged(value: Pair<Double, Boolean>) {
		// The selected value is shown with no decimals, while the gap below uses one.
		fragment.requireView().findViewById<TextView>(R.id.tv_selected_daily_consumption).text =
			value.first.format(0)
		if (value.second) {
			fragment.previewAdjustedPlan(actionIndex = 3)
		}
		// Gaps under 0.01 count as no change, so values equal up to floating-point noise show no
		// arrow.
		val abs = abs(value.first - fragment.adjustBean.dailyConsumption)
		if (abs < 0.01) {
			arrayOf(
				fragment.requireView()
					.findViewById<ImageView>(R.id.iv_daily_consumption_status),
				fragment.requireView()
					.findViewById<TextView>(R.id.tv_daily_consumption_value)
			).forEach { view ->
				view?.let {
					gone(it)
				}
			}
		} else if (value.first > fragment.adjustBean.dailyConsumption) {
			arrayOf(
				fragment.requireView()
					.findViewById<ImageView>(R.id.iv_daily_consumption_status),
				fragment.requireView()
					.findViewById<TextView>(R.id.tv_daily_consumption_value)
			).forEach { view ->
				view?.let {
					// Example: saved 500.0 and selected 520.0 give the rise icon and a gap of 20.0
					// put into the course_value_kcal string.
					visible(it)
				}
			}
			fragment.requireView().findViewById<ImageView>(R.id.iv_daily_consumption_status)
				.loadImageUrl(getToSkinDrawableResId(R.drawable.course_ic_rise))
			fragment.requireView()
				.findViewById<TextView>(R.id.tv_daily_consumption_value).text =
				fragment.getString(
					R.string.course_value_kcal,
					(value.first - fragment.adjustBean.dailyConsumption).format(
						1
					)
				)
			fragment.requireView()
				.findViewById<TextView>(R.id.tv_daily_consumption_des).text =
				fragment.getString(R.string.higher_calorie_detail)
		} else {
			arrayOf(
				fragment.requireView()
					.findViewById<ImageView>(R.id.iv_daily_consumption_status),
				fragment.requireView()
					.findViewById<TextView>(R.id.tv_daily_consumption_value)
			).forEach { view ->
				view?.let {
					visible(it)
				}
			}
			fragment.requireView().findViewById<ImageView>(R.id.iv_daily_consumption_status)
				.loadImageUrl(getToSkinDrawableResId(R.drawable.course_ic_fall))
			fragment.requireView()
				.findViewById<TextView>(R.id.tv_daily_consumption_value).text =
				fragment.getString(
					R.string.course_value_kcal,
					(fragment.adjustBean.dailyConsumption - value.first).format(1)
				)
			fragment.requireView()
				.findViewById<TextView>(R.id.tv_daily_consumption_des).text =
				fragment.getString(R.string.shorter_calorie_detai)
		}
	}
}
