package com.jalmezo.base.data.response

/**
 * The settings of one device type (DeviceType ordinal): speed unit, countdown before a workout
 * (seconds) and the least distance a record needs to be kept.
 */
data class SettingItem(
    var speed_unit: String = "km/h",
    val device_type: Int = 0,
    var prepare_time: Int = 3,
    var record_threshold: Int = 0
)
