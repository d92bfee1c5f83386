/*
 * Holds the email, password and code sent together in a registration request.
 */
package com.garvefen.mobifitnessglobal.data.api.request

data class RegisterRequest(
    val email: String = "",
    val password: String = "",
    val code: String = "",
)
