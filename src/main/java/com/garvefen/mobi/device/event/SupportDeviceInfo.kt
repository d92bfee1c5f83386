/*
 * Value event of three strings, typed as a LiveEventBus LiveEvent.
 */
package com.garvefen.mobi.device.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class SupportDeviceInfo(
    val deviceType: String,
    val brandName: String,
    val deviceName: String
) : LiveEvent
