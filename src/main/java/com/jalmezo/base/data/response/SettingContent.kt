package com.jalmezo.base.data.response

/**
 * One SettingItem per device type, and the device type in use.
 */
data class SettingContent(
    val settings: List<SettingItem> = emptyList(),
    var current_device: Int = 0
)
