package com.jalmezo.sport.data.api.request

/**
 * The same keys as FollowRequest: who stops following whom.
 */
data class UnFollowRequest(
    val from_id: String,
    val to_id: String
)
