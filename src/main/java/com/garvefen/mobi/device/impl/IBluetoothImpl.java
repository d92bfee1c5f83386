/*
 * Reports the Bluetooth check as passing only when MobiDeviceInfo currently holds a device entity.
 */
package com.garvefen.mobi.device.impl;

import com.garvefen.base.spi.IBluetooth;
import com.garvefen.mobi.device.MobiDeviceInfo;

public final class IBluetoothImpl implements IBluetooth {
    @Override // com.garvefen.base.spi.IBluetooth
    public boolean check() {
        return MobiDeviceInfo.INSTANCE.getCurrentMobiDeviceEntity() != null;
    }
}
