package com.jalmezo.sport.data.api.response

/**
 * One day with sport in the requested month; record_list is its date, e.g. "2021-06-07".
 */
data class SportMonthResponse(
    val record_list: String
)
