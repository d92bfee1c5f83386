/*
 * Wraps a single SettingContent value as the whole body of a settings request.
 */
package com.garvefen.mobifitnessglobal.data.api.request

import com.jalmezo.base.data.response.SettingContent

data class SettingRequest(
    val content: SettingContent
)
