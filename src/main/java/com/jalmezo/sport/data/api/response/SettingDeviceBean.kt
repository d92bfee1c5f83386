package com.jalmezo.sport.data.api.response

/**
 * One row of the settings list: its title, the current value as text, and the detail type it
 * opens.
 */
data class SettingDeviceBean(
    val title: String,
    val des: String,
    val type: Int
)
