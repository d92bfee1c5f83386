package com.jalmezo.base.data.response

/**
 * Result of the user-name check; when the name is not valid, details.username holds the reasons.
 */
data class UserNameResponse(
    val valid: Boolean = false,
    val details: Details = Details()
) {
    fun isValid(): Boolean = valid

    data class Details(val username: List<String>? = null)
}
