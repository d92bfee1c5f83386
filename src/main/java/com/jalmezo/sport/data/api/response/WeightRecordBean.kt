/*
 * Pairs one weight value with its date, which stays an unparsed string.
 */
package com.jalmezo.sport.data.api.response

data class WeightRecordBean(
    val weight: Double,
    val date: String
)
