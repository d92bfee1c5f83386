/*
 * Logs the current device entity from MobiDeviceInfo next to the address of the BleDevice this
 * handler was built for, then compares the two addresses.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.MobiDeviceInfo
import com.clj.fastble.data.BleDevice

internal class HandlerData17NotifyFailure(private val bleDevice: BleDevice) : () -> Unit {
    override fun invoke() {
        LOG.E("123", "notifyFailure ${MobiDeviceInfo.currentMobiDeviceEntity} this=${bleDevice.device.address}")
        if (MobiDeviceInfo.currentMobiDeviceEntity?.address == bleDevice.device.address) {
        }
    }

}
