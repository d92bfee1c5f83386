/*
 * Holds a phone login's number, code and area code, each defaulting to empty or zero.
 */
package com.garvefen.user.data.api.request

data class MobileLoginRequest(
    val number: String = "",
    val code: String = "",
    val area_code: Int = 0
)
