/*
 * Defaults device_type to the constant 1 instead of the preference value, while num and user_id
 * are required.
 */
package com.jalmezo.sport.data.api.request

data class SportCalorieRequest(
    val device_type: Int = 1,
    val num: Int,
    val user_id: String
)
