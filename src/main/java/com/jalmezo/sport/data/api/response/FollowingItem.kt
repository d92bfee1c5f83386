package com.jalmezo.sport.data.api.response

import java.io.Serializable

/**
 * One user row of the followings and followers lists. duration (the user's score) and is_invite
 * are filled in on the client after the list arrives.
 */
data class FollowingItem(
    val id: String,
    val mobi_id: Int,
    val avatar: String?,
    val nickname: String?,
    val is_following: Boolean,
    val online: Boolean = false,
    var duration: Int = 0,
    var is_invite: Boolean = false
) : Serializable
