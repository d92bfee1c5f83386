/*
 * Rebinds a plan-step row to the week the user picked. The index selects an entry in the adapter's
 * week list, which is passed with the holder and step item to the adapter's static bindWeekDetail.
 */
package com.jalmezo.sport.ui.plan

import app.sport.plan.observer.PlanStepAdapter as PlanAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalmezo.sport.data.api.response.PlanDetailResponse
import com.jalmezo.sport.data.api.response.PlanStepDetailResponse

class PlanStepWeekCallback(private val adapter: PlanAdapter,private val holder: BaseViewHolder,private val item: PlanDetailResponse.StepDetail): (Int)-> Unit {
    /**
     * The cast throws if that entry is not a WeekDetail.
     */
    override fun invoke(index: Int) {
        // index must lie within adapter.stepDetail's week_details, or this throws.
        PlanAdapter.bindWeekDetail(holder,adapter,item,adapter.stepDetail.week_details[index] as PlanStepDetailResponse.WeekDetail)
    }

}
