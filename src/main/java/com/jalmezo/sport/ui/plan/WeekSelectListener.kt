package com.jalmezo.sport.ui.plan

import com.jalmezo.sport.data.api.response.PlanStepDetailResponse

/** Shows the week detail at the selected position. */
class WeekSelectListener(
    private val fragment: StepFragment,
    private val response: PlanStepDetailResponse,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Indexes week_details directly; a position outside its range throws
        // IndexOutOfBoundsException.
        fragment.updateWeek(response.week_details[position])
    }
}
