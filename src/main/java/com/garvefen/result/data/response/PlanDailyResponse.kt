/*
 * Extends BaseDataRes with calorie and target_calorie doubles plus pop_type and plan_id integers.
 */
package com.garvefen.result.data.response

import com.garvefen.net.bean.BaseDataRes

data class PlanDailyResponse(
    val calorie: Double,
    val target_calorie: Double,
    val pop_type: Int,
    val plan_id: Int
) : BaseDataRes()
