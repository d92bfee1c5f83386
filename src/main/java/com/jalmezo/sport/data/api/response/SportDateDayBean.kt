package com.jalmezo.sport.data.api.response

/**
 * One cell of a month calendar: the day of the month (-1 for a blank cell before day 1) and whether
 * there was sport that day.
 */
data class SportDateDayBean(
    var day: Int = -1,
    var sport: Boolean = false
) {
    fun isSport() = sport
}
