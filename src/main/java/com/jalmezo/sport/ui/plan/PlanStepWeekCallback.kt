package com.jalmezo.sport.ui.plan

import app.sport.plan.ui.observer.PlanAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalmezo.sport.data.api.response.PlanDetailResponse
import com.jalmezo.sport.data.api.response.PlanStepDetailResponse

class PlanStepWeekCallback(private val adapter: PlanAdapter,private val holder: BaseViewHolder,private val item: PlanDetailResponse.StepDetail): (Int)-> Unit {
    override fun invoke(index: Int) {
        // The entry at index in adapter.stepDetail must be a WeekDetail. Any other type makes the
        // cast throw.
        PlanAdapter.bindWeekDetail(holder,adapter,item,adapter.stepDetail[index] as PlanStepDetailResponse.WeekDetail)
    }

}
