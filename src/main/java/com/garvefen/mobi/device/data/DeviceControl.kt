/*
 * Pairs a command code with optional data and device info, defaulting to zeros.
 */
package com.garvefen.mobi.device.data

data class DeviceControl(val commandCode: Int, val commandData: Int = 0, val deviceInfo: DeviceInfo = DeviceInfo(0,0,0))
