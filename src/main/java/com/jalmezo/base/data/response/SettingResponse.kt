package com.jalmezo.base.data.response

import com.garvefen.net.bean.BaseDataRes

/**
 * The user's settings as the server keeps them, also stored locally as JSON by UserPreferences.
 */
data class SettingResponse(val content: SettingContent) : BaseDataRes()
