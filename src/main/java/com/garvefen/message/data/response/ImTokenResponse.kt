/*
 * Payload of MessageService.imToken. easemob_key is the only var, so only it can be reassigned.
 */
package com.garvefen.message.data.response

data class ImTokenResponse(
  val success: Boolean,
  val username: String,
  val password: String,
  var easemob_key: String
)
