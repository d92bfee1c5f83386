/*
 * Holds average and total calorie and duration values as integers.
 */
package com.jalmezo.sport.data.api.response

data class SportRecord(
    val average_calorie: Int,
    val average_duration: Int,
    val total_calorie: Int,
    val total_duration: Int
)
