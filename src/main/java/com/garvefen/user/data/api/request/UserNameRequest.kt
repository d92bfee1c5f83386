/*
 * Carries a single username string, which has a default and can be left out.
 */
package com.garvefen.user.data.api.request

data class UserNameRequest(
        val username: String = ""
)
