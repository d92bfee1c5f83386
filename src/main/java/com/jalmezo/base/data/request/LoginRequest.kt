package com.jalmezo.base.data.request

/**
 * Sign-in request. Each way of signing in fills its own fields (email and password, an e-mail
 * code, platform tokens, a password reset code); the others stay null.
 */
data class LoginRequest(
    val email: String? = null,
    val password: String? = null,
    val verification: String? = null,
    val code: String? = null,
    val account: String? = null,
    val signType: String? = null,
    val verifyCode: String? = null,
    val platform_access_token: String? = null,
    val email_access_token: String? = null
)
