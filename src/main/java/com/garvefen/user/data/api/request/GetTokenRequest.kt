/*
 * Holds token-request fields; grant_type defaults to "mobi_id", so callers pass only the id and
 * client credentials.
 */
package com.garvefen.user.data.api.request

data class GetTokenRequest(
    val grant_type: String = "mobi_id",
    val mobi_id: Int,
    val client_id: String,
    val client_secret: String,
)
