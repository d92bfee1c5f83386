/*
 * Sends a body-fat value entered for the activity's plan to the view model as an add request.
 */
package com.jalmezo.sport.ui.plan

import com.jalmezo.sport.data.api.request.AddFatRateRequest

class FatRateInputCallback(private val activity: MineWeightActivity): (Float)->Unit {
    override fun invoke(value: Float) {
        activity.viewModel.addFatRate(AddFatRateRequest(activity.planId, value))
    }

}
