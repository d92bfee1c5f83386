/*
 * Holds email, password and code strings, and each has a default so any can be left out.
 */
package com.garvefen.user.data.api.request

data class RegisterRequest(
        val email: String = "",
        val password: String = "",
        val code: String = ""
)
