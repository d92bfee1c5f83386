/*
 * A user's profile with follower, following and joined-day counts and follow status, as a
 * BaseDataRes subclass.
 */
package com.jalmezo.sport.data.api.response

import com.garvefen.net.bean.BaseDataRes

data class UserProfile(
    val id: String,
    val nickname: String,
    val avatar: String,
    val followers_count: Int,
    val followings_count: Int,
    val joined_days: Int,
    val mobi_id: Int,
    val is_following: Boolean
) : BaseDataRes()
