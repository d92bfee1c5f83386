package com.garvefen.mobi.sportstatemachine.data

/**
 * 划船的基础评级. A skill of null or 0 means no rating was found.
 */
data class ChartInfoBean(
    val skill: Double? = null,
    val endurance: Double = 0.0,
    val explosive: Double = 0.0,
    val speed: Double = 0.0,
    val spurt: Double = 0.0
)
