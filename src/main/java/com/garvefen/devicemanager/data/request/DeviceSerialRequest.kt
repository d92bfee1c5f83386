package com.garvefen.devicemanager.data.request

/**
 * Body of /eros/serial_number_check/: the serial number to activate, already uppercased by the
 * caller.
 */
data class DeviceSerialRequest(
    val sn: String
)
