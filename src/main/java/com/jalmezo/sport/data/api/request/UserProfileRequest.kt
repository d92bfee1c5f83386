/*
 * Identifies a profile by a required id, with type defaulting to zero.
 */
package com.jalmezo.sport.data.api.request

data class UserProfileRequest(
    val type: Int = 0,
    val id: String
)
