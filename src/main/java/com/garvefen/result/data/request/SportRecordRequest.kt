/*
 * Holds only a device_type integer for a sport record request.
 */
package com.garvefen.result.data.request

data class SportRecordRequest(
    val device_type: Int
)
