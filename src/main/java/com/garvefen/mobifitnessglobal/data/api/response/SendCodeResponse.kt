/*
 * Reports whether sending a code succeeded. createEmpty gives an instance with success false.
 */
package com.garvefen.mobifitnessglobal.data.api.response

data class SendCodeResponse(
    val success: Boolean = false
) {
    companion object {
        fun createEmpty() = SendCodeResponse()
    }

}
