package com.jalmezo.base.data.api.request

import com.jalmezo.base.ext.getPreference

/**
 * OAuth token refresh: the client keys and the stored refresh token.
 */
data class RefreshTokenRequest(
    val grant_type: String = "refresh_token",
    val client_id: String,
    val client_secret: String,
    val refresh_token: String = getPreference().refreshToken
)
