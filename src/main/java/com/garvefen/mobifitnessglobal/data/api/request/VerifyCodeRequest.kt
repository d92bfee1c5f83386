/*
 * Carries the type, code and email for checking a code, and each has a default.
 */
package com.garvefen.mobifitnessglobal.data.api.request

data class VerifyCodeRequest(
    val type: String = "1",
    val code: String = "1",
    val email: String = ""
)
