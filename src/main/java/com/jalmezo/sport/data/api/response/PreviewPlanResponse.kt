/*
 * Previews a plan as a month, a day count and calories per day.
 */
package com.jalmezo.sport.data.api.response

import com.garvefen.net.bean.BaseDataRes

data class PreviewPlanResponse(
        val month: Int,
        val days: Int,
        val calorie_per_day: Double
) : BaseDataRes()
