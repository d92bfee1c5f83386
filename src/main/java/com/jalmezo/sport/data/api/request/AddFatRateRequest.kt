/*
 * Carries a plan id with a fractional fat rate as a request.
 */
package com.jalmezo.sport.data.api.request

import com.garvefen.net.bean.Request

data class AddFatRateRequest(val plan_id: Int, val fat_rate: Float) : Request()
