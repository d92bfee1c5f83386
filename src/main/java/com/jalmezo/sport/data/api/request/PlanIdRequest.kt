/*
 * Has the same shape as PlanDetailRequest: one plan_id field on a subclass of Request.
 */
package com.jalmezo.sport.data.api.request

import com.garvefen.net.bean.Request

data class PlanIdRequest(
    val plan_id: Int
) : Request()
