/*
 * Event value wrapping one MobiDeviceState, so instances with equal states compare equal.
 */
package com.garvefen.mobi.device.event

import com.garvefen.mobi.device.MobiDeviceState

data class HeartRateDeviceConnectState(val mobiDeviceState: MobiDeviceState)
