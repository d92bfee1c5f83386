/*
 * Immutable request payload holding a single integer device id.
 */
package com.garvefen.devicemanager.data.request

data class DeleteDeviceRequest(
    val id: Int
)
