/*
 * Carries a plan id and a fractional weight as a request.
 */
package com.jalmezo.sport.data.api.request

import com.garvefen.net.bean.Request

data class AddWeightRequest(
    val plan_id: Int,
    val weight: Float
) : Request()
