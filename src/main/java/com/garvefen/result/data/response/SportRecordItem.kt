package com.garvefen.result.data.response

/**
 * One bar of the sport history chart: the totals of the records that started in one day, week,
 * month or year. start_time is the first day of that period as yyyy-MM-dd, distance is in metres
 * and duration in seconds.
 */
data class SportRecordItem(
    val start_time: String = "",
    val distance: Double = 0.0,
    val duration: Int = 0,
    val calorie: Double = 0.0
)
