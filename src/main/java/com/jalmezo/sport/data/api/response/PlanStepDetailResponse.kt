/*
 * Describes one plan step with its duration, calorie and per-week entries, each holding per-day
 * values.
 */
package com.jalmezo.sport.data.api.response

import com.garvefen.net.bean.BaseDataRes

data class PlanStepDetailResponse(
        val step_id: Int,
        val week: Int,
        val days_per_week: Int,
        val state: Int,
        val duration: Int,
        val calorie: Double,
        val week_details: List<WeekDetail>
) : BaseDataRes(){
    /**
     * isSelected, isThisWeek and realIndex are var and can change after construction; both flags
     * default to false.
     */
    data class WeekDetail(
            val start_time: String,
            val days: Int,
            val state: Int,
            var isSelected: Boolean = false,
            var isThisWeek: Boolean = false,
            var realIndex:Int,
            val day_details: List<Double>
    )
}
