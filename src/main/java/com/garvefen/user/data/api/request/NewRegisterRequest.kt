/*
 * Holds registration fields; number and code are required and mutable, and area_code defaults to
 * 0.
 */
package com.garvefen.user.data.api.request

data class NewRegisterRequest(
    var number: String,
    var area_code: Int = 0,
    var code: String
)
