/*
 * Lets the user add extra exercise calories to a plan. Invoking it opens a picker from 100 to 1000
 * kcal in steps of 100, starting at 300. The chosen value, truncated to Int, is sent with the
 * plan's id through the activity's view model, and a successful result makes the activity reload.
 */
package com.jalmezo.sport.ui.plan

import app.sport.rowing.widget.WeightPickerDialog
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.AddCalorieRequest
import com.jalmezo.sport.data.api.response.PlanDetailResponse

/**
 * 增加运动热量
 */
class AdditionalExerciseAction(private val activity: PlanDetailActivity, private val response: PlanDetailResponse) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as Number).toInt()
        val style = WeightPickerDialog.Builder()
        style.setTitle(activity.getString(R.string.additional_exercise))
        style.setUnit("kcal")
        style.minValue = 100f
        style.maxValue = 1000f
        style.selectedValue = 300f
        style.step = 100f

        style.setAction { weight ->
            val data = (weight as Number).toFloat()
            activity.viewModel.addCalorie(
                AddCalorieRequest(
                    response.plan_id,
                    data.toInt()
                )
            )
        }
        WeightPickerDialog(style).showNow(activity.supportFragmentManager, "javaClass")
    }
}
