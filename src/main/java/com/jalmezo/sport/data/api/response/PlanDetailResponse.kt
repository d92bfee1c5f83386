/*
 * Plan response that pairs a plan id with its step entries, each giving week, days per week and
 * state.
 */
package com.jalmezo.sport.data.api.response

import com.garvefen.net.bean.BaseDataRes
import java.io.Serializable

data class PlanDetailResponse(
        val plan_id: Int,
        val step_details: MutableList<StepDetail>
) : BaseDataRes(), Serializable {
    /**
     * Serializable as well, so the outer response's list elements can serialize.
     */
    data class StepDetail(
            val step_id: Int,
            val week: Int,
            val days_per_week: Int,
            val state: Int
    ) : Serializable
}
