package com.jalmezo.base.data.response

import com.garvefen.net.bean.BaseDataRes

/**
 * OAuth tokens returned by sign-in and by a token refresh.
 */
data class TokenResponse(
    val access_token: String = "",
    val refresh_token: String = ""
) : BaseDataRes()
