/*
 * Plan record that extends BaseDataRes, so it carries that base's members too; current_weight and
 * plan_calorie are nullable and default to null, so they may be left out.
 */
package com.jalmezo.sport.data.api.response

import com.garvefen.net.bean.BaseDataRes

data class CreatePlanResponse(
    val plan_id: Int,
    val state: Int,
    val plan_type: Int,
    val start_date: String,
    val end_date: String,
    val active_days: Int,
    val success_days: Int,
    val duration: Int,
    val calorie: Double,
    val times: Int,
    val fat_rate: Double,
    val init_fat_rate: Double,
    val init_weight: Double,
    val target_weight: Double,
    val init_height: Double,
    val current_weight: Double?=null,
    val plan_calorie:Double?=null
) : BaseDataRes()
