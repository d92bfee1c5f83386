package com.jalmezo.sport.data.api.request

import com.garvefen.net.bean.Request

/**
 * Asks for the weight records of one plan.
 */
data class WeightRecordRequest(
    val plan_id: Int
) : Request()
