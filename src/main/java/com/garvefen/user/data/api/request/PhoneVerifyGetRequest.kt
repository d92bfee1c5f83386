/*
 * Carries a mobile number, a numeric area code and a type that defaults to 0.
 */
package com.garvefen.user.data.api.request

data class PhoneVerifyGetRequest(
    val mobile: String,
    val area_code: Int,
    val type: Int = 0
)
