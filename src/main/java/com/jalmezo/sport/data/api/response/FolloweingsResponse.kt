package com.jalmezo.sport.data.api.response

import com.garvefen.net.bean.BaseDataRes

/**
 * One page of the users the signed-in user follows.
 */
data class FolloweingsResponse(
    val followings: List<FollowingItem>
) : BaseDataRes()
