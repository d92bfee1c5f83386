/*
 * Immutable device record; every field is non-null, with the creation time kept as a string.
 */
package com.garvefen.devicemanager.data.response

data class DeviceModel(
    val id: Int,
    val device_name: String,
    val create_time: String,
    val image_url: String,
    val serial_number: String,
    val check: Int,
    val detail_url: String
)
