package com.jalmezo.sport.data.api.response

import com.garvefen.net.bean.BaseDataRes

/**
 * One page of the users who follow the signed-in user.
 */
data class FollowerResponse(
    val followers: List<FollowingItem>
) : BaseDataRes()
