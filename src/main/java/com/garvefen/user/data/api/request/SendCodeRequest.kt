/*
 * Pairs an email string with a type string whose default is "1".
 */
package com.garvefen.user.data.api.request

data class SendCodeRequest(
	val type: String = "1",
	val email: String = ""
)
