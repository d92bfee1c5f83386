/*
 * Holds whether sending a code succeeded; createEmpty gives a false result.
 */
package com.garvefen.user.data.api.response

data class SendCodeResponse(val success: Boolean = false) {
    companion object {
        fun createEmpty() = SendCodeResponse(success = false)
    }
}
