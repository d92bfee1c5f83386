package com.garvefen.mobi.device

/**
 * Link state of a device, kept per address by MobiDeviceHelper and for the current devices in MobiDeviceInfo.
 */
enum class MobiDeviceState {
    CONNECTED,
    CONNECTING,
    DISCONNECTED
}
