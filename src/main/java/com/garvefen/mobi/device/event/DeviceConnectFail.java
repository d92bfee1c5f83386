/*
 * Event value carrying the address of a BLE device whose connection failed; the address is set
 * once at construction and cannot be null.
 */
package com.garvefen.mobi.device.event;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceConnectFail {
    private final String bleDeviceAddress;

    public DeviceConnectFail(String bleDeviceAddress) {
        Intrinsics.checkNotNullParameter(bleDeviceAddress, "bleDeviceAddress");
        this.bleDeviceAddress = bleDeviceAddress;
    }

    public final String getBleDeviceAddress() {
        return this.bleDeviceAddress;
    }
}
