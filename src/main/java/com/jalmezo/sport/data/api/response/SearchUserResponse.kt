package com.jalmezo.sport.data.api.response

import com.garvefen.net.bean.BaseDataRes

/**
 * The user found by a search; its id opens that user's profile.
 */
data class SearchUserResponse(
    val id: String
) : BaseDataRes()
