/*
 * Immutable event with an integer state, three device-type fields and an address string.
 */
package com.garvefen.mobi.device.event

data class UpBleConnectInfoEvent(
    val state: Int,
    val deviceTypeName: String,
    val deviceTypeIndex: Byte,
    val deviceType: Int,
    val address: String
)
