/*
 * Carries an email and a type string for requesting a code, and each has a default.
 */
package com.garvefen.mobifitnessglobal.data.api.request

data class SendCodeRequest(
    val type: String = "1",
    val email: String = ""
)
