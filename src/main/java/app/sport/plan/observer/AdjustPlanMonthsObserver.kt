/*
 * Mirrors the calorie handling for the plan length in months. Each update shows the whole-number
 * value and requests a preview with its own action index when the pair's Boolean is true. It then
 * sets a rise or fall icon plus the month gap against adjustBean.month, and hides both when they
 * match. Values arrive as Int, so the match is exact rather than within a tolerance.
 */
package app.sport.plan.observer

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.garvefen.base.ext.getToSkinDrawableResId
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.jalmezo.sport.R
import com.jalmezo.sport.ui.plan.AdjustPlanFragment

class AdjustPlanMonthsObserver(private val fragment: AdjustPlanFragment) :
	Observer<Pair<Int, Boolean>> {
	override fun onChanged(value: Pair<Int, Boolean>) {
		fragment.requireView().findViewById<TextView>(R.id.tv_selected_months).text =
			value.first.toString()
		if (value.second) {
			fragment.previewAdjustedPlan(actionIndex = 2)
		}
		// An equal count hides the status icon and the gap view together.
		if (value.first == fragment.adjustBean.month) {
			arrayOf(
				fragment.requireView().findViewById<ImageView>(R.id.iv_months_status),
				fragment.requireView().findViewById<TextView>(R.id.tv_months_value)
			).forEach { view ->
				view?.let {
					gone(it)
				}
			}
		} else if (value.first > fragment.adjustBean.month) {
			arrayOf(
				fragment.requireView().findViewById<ImageView>(R.id.iv_months_status),
				fragment.requireView().findViewById<TextView>(R.id.tv_months_value)
			).forEach { view ->
				view?.let {
					visible(it)
				}
			}
			fragment.requireView().findViewById<ImageView>(R.id.iv_months_status)
				.loadImageUrl(getToSkinDrawableResId(R.drawable.course_ic_rise))
			// Example: saved 6 months and selected 8 give the rise icon and 2 passed to
			// course_value_months.
			fragment.requireView().findViewById<TextView>(R.id.tv_months_value).text =
				fragment.getString(
					R.string.course_value_months,
					value.first - fragment.adjustBean.month
				)
			fragment.requireView().findViewById<TextView>(R.id.tv_months_des).text =
				fragment.getString(R.string.longer_duration_detail)
		} else {
			arrayOf(
				fragment.requireView().findViewById<ImageView>(R.id.iv_months_status),
				fragment.requireView().findViewById<TextView>(R.id.tv_months_value)
			).forEach { view ->
				view?.let {
					visible(it)
				}
			}
			fragment.requireView().findViewById<ImageView>(R.id.iv_months_status)
				.loadImageUrl(getToSkinDrawableResId(R.drawable.course_ic_fall))
			// The subtraction order is flipped here so the shown gap stays positive; for example,
			// saved 6 and selected 4 give 2.
			fragment.requireView().findViewById<TextView>(R.id.tv_months_value).text =
				fragment.getString(
					R.string.course_value_months,
					fragment.adjustBean.month - value.first
				)
			fragment.requireView().findViewById<TextView>(R.id.tv_months_des).text =
				fragment.getString(R.string.shorter_duration_detail)
		}
	}
}
