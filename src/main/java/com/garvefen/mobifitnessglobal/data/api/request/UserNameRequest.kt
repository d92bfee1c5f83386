/*
 * Holds a single username string and defaults it when it is omitted.
 */
package com.garvefen.mobifitnessglobal.data.api.request

data class UserNameRequest(
    val username: String = ""
)
