package com.jalmezo.sport.data.api.response

import com.garvefen.net.bean.BaseDataRes

/**
 * Calories per week (oldest first), the all-time total and the fat in kg it stands for.
 */
data class SportCalorieResponse(
    val fat: Double,
    val total_calorie: Double,
    var week: List<CalorieInfo>
) : BaseDataRes()
