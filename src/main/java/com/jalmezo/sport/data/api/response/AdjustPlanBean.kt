/*
 * Holds a plan's body measurements and schedule as one Serializable value; plan_id defaults to
 * null when left out.
 */
package com.jalmezo.sport.data.api.response

import java.io.Serializable

data class AdjustPlanBean(
    val plan_id: Int?=null,
    val height: Int,
    val initWeight: Double,
    val currentWeight: Double,
    val targetWeight: Double,
    val month: Int,
    val finishMonth: Int,
    val days: Int,
    val dailyConsumption: Double
):Serializable
