/*
 * Requires weight_loss and preview_type, while month and calorie_per_day stay null unless a caller
 * supplies them.
 */
package com.jalmezo.sport.data.api.request

import com.garvefen.net.bean.Request

data class PreviewPlanRequest(
    val weight_loss: Double,
    val preview_type: Int,
    val month: Int? = null,
    val calorie_per_day: Double? = null
) : Request()
