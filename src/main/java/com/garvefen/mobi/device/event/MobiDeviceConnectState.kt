/*
 * Data-class event carrying a single MobiDeviceState, with value-based equality and hashing.
 */
package com.garvefen.mobi.device.event

import com.garvefen.mobi.device.MobiDeviceState

data class MobiDeviceConnectState(val mobiDeviceState: MobiDeviceState)
