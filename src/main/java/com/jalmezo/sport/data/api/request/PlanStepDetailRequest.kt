/*
 * Wraps a single required step_id in a subclass of Request.
 */
package com.jalmezo.sport.data.api.request

import com.garvefen.net.bean.Request

data class PlanStepDetailRequest(
    val step_id: Int
) : Request()
