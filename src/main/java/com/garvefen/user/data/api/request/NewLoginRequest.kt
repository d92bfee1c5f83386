/*
 * Holds login fields; none has a default, so every field must be passed, and all except login_type
 * may be null.
 */
package com.garvefen.user.data.api.request

data class NewLoginRequest (
    val mobile: String?,

    val code: String?,

    val sceneid: Int?,

    val unionid: String?,

    val mobi_id: Int?,

    val login_type: Int,

    val area_code: String?
)
