/*
 * Wraps one SettingContent value, a type imported from the base data response package.
 */
package com.garvefen.user.data.api.request

import com.jalmezo.base.data.response.SettingContent

data class SettingRequest(
	val content: SettingContent
)
