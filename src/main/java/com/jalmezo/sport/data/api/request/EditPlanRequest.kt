/*
 * Plan edit request in which month and calorie_per_day are optional and default to null.
 */
package com.jalmezo.sport.data.api.request

import com.garvefen.net.bean.Request

data class EditPlanRequest(
    val plan_id: Int,
    val target_weight: Double,
    val month: Int? = null,
    val calorie_per_day: Double? = null
): Request()
