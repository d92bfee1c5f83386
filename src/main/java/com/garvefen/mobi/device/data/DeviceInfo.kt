/*
 * Immutable value holding a device's type, subtype and acquisition scale as integers.
 */
package com.garvefen.mobi.device.data

data class DeviceInfo(
    val deviceType: Int,
    val deviceSubType: Int,
    val acquisitionScale: Int)
