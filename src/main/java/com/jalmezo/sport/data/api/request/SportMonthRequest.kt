/*
 * Holds the paging, year and month strings, and user id for one query; num defaults to 35.
 */
package com.jalmezo.sport.data.api.request

data class SportMonthRequest(
    val page: Int = 0,
    val num: Int = 35,
    val year: String,
    val month: String,
    val user_id: String
)
