/*
 * Applies a previewed plan returned by the server to the adjust-plan screen, or shows its error.
 * On success it stores the exercise days on the fragment and rebuilds the months ruler range from
 * the current target weight. It then moves both rulers to the returned values and posts month and
 * calorie pairs flagged false, so the months and calorie observers refresh their indicators
 * without requesting another preview.
 */
package app.sport.plan.observer

import android.widget.TextView
import androidx.lifecycle.Observer
import com.garvefen.base.ext.toast
import com.jalmezo.base.data.response.Resource
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.PreviewPlanResponse
import com.jalmezo.sport.ui.plan.AdjustPlanFragment
import com.jalmezo.sport.ui.plan.setRulerRange
import com.jalmezo.sport.ui.widget.RulerView

class AdjustPlanPreviewObserver(private val fragment: AdjustPlanFragment) : Observer<Resource<PreviewPlanResponse>> {
    override fun onChanged(resource: Resource<PreviewPlanResponse>) {
        // status ordinal 0 carries data, 1 carries an error message
        when (resource.status.ordinal) {
            1 -> {
                // Loading is hidden before the message so a failed request does not leave the
                // spinner up.
                fragment.hideLoading()
                toast(resource.message)
            }
            0 -> {
                fragment.hideLoading()
                resource.data?.let { previewPlanResponse ->
                    fragment.daysOfExercise = previewPlanResponse.days
                    // Uses the latest target-weight value if the LiveData holds one, and otherwise
                    // the saved plan's target weight.
                    val targetWeight =
                        fragment.targetWeightData.value?.first ?: fragment.adjustBean.targetWeight
                    fragment.calcMonthRange(
                        targetWeight = targetWeight
                    ).apply {
                        // The calculated range's first and second become the ruler's bounds, with
                        // the returned month as its current mark.
                        fragment.requireView().findViewById<RulerView>(R.id.ruler_months).setRulerRange(
                            first.toFloat(),
                            second.toFloat(),
                            previewPlanResponse.month.toFloat(),
                            RulerView.RulerMode.NoSmallScale
                        )
                        fragment.requireView().findViewById<TextView>(R.id.tv_selected_months).text =
                            previewPlanResponse.month.toString()
                    }
                    fragment.requireView().findViewById<RulerView>(R.id.ruler_daily_consumption)
                        .setCurrentValue(previewPlanResponse.calorie_per_day.toFloat())
                    fragment.monthsData.postValue(Pair(previewPlanResponse.month, false))
                    fragment.dailyConsumptionData.postValue(Pair(previewPlanResponse.calorie_per_day, false))
                }
            }
        }
    }

}
