/*
 * Target weight and month default to null and may be omitted; other fields are required.
 */
package com.jalmezo.sport.data.api.request

import com.garvefen.net.bean.Request

data class CreatePlanRequest(
    val weight: Double,
    val height: Double,
    val target_weight: Double? = null,
    val month: Int? = null,
    val calorie_per_day: Double,
    val plan_type: Int
) : Request()
