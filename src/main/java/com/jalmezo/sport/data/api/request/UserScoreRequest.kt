package com.jalmezo.sport.data.api.request

/**
 * Asks for the best durations of the listed users in one competition type.
 */
data class UserScoreRequest(
    val competition_type: Int,
    val user_ids: List<String>
)
