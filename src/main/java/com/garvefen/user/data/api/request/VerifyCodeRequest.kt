/*
 * Holds type, code and email strings; type and code both default to "1".
 */
package com.garvefen.user.data.api.request

data class VerifyCodeRequest(
        val type: String = "1",
        val code: String = "1",
        val email: String = ""
)
