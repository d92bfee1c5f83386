/*
 * Saves the adjusted plan when invoked. With no plan_id, it returns the picks to the calling
 * activity as a result and finishes that activity. Otherwise it sends an edit request through the
 * fragment's view model, taking each field from the picks or, when a field was never picked, from
 * the bean.
 */
package com.jalmezo.sport.ui.plan

import android.content.Intent
import com.garvefen.base.ext.format
import com.jalmezo.sport.data.api.request.EditPlanRequest

class SaveModifiedDialogSaveAction(private val adjustPlanFragment: AdjustPlanFragment) : () -> Unit {
    override fun invoke() {
        if (adjustPlanFragment.adjustBean.plan_id == null) {
            // No saved plan yet: hand the chosen values back to the caller
            adjustPlanFragment.activity?.apply {
                // Each extra carries only the picked value, so a field the user never touched is
                // put as null rather than as the bean's value.
                setResult(317, Intent().apply {
                    putExtra("target_weight", adjustPlanFragment.targetWeightData.value?.first)
                    putExtra("month", adjustPlanFragment.monthsData.value?.first)
                    putExtra("daily_consumption", adjustPlanFragment.dailyConsumptionData.value?.first)
                    putExtra("days_of_exercise", adjustPlanFragment.daysOfExercise)
                })
                finish()
            }
        } else {
            adjustPlanFragment.viewModel.apply {
                // The target weight is formatted to one decimal and parsed back, as in the preview
                // request; the !! relies on the null check above.
                editPlan(
                    EditPlanRequest(
                        adjustPlanFragment.adjustBean.plan_id!!,
                        target_weight = format(
                            adjustPlanFragment.targetWeightData.value?.first ?: adjustPlanFragment.adjustBean.targetWeight,
                            1
                        ).toDouble(),
                        month = adjustPlanFragment.monthsData.value?.first ?: adjustPlanFragment.adjustBean.month,
                        calorie_per_day = adjustPlanFragment.dailyConsumptionData.value?.first ?: adjustPlanFragment.adjustBean.dailyConsumption
                    )
                )
            }
        }
    }
}
