package com.jalmezo.sport.data.api.request

/**
 * One slider of the workout segment editor: its type (a WorkoutTypeEnum type), maximum, step,
 * minimum and current value, unit text, and whether it is optional (has a check box).
 */
data class OptionItemBean(
    val type: String,
    val max: Int,
    val step: Double,
    val min: Double,
    val value: Double,
    val unit: String,
    val optional: Boolean
)
