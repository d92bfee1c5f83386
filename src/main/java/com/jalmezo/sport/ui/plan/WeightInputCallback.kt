/*
 * Records a weight typed in the user's display unit, converted to metric, for the activity's plan.
 */
package com.jalmezo.sport.ui.plan

import app.common.UnitFormatter
import com.jalmezo.sport.data.api.request.AddWeightRequest

class WeightInputCallback(private val activity: MineWeightActivity): (Float)->Unit {
    override fun invoke(value: Float) {
        // The float is converted through its string form, so the unit conversion starts from the
        // text value.
        val newWeight =UnitFormatter.toMetricWeight(activity,value.toString()).toFloat()
        activity.viewModel.addWeight(AddWeightRequest(activity.planId, newWeight))
    }

}
