/*
 * Wraps a single required plan_id in a subclass of Request.
 */
package com.jalmezo.sport.data.api.request

import com.garvefen.net.bean.Request

data class PlanDetailRequest(
    val plan_id: Int
) : Request()
