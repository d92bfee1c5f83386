/*
 * Pairs an integer device type with a required user id string.
 */
package com.jalmezo.sport.data.api.request

data class TotalMileageRequest(
    val device_type: Int,
    val user_id: String
)
