/*
 * Stores the first payload byte as intervalValue, raises the service's readUpType flag, then calls
 * syncDevice.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.MobiDeviceHardwareConstant

import timber.log.Timber

internal class IntervalCallback(private val service: BluetoothLeService) : (ByteArray) -> Unit {
    override fun invoke(data: ByteArray) {
        MobiDeviceHardwareConstant.intervalValue = data[0]
        service.readUpType = true
        service.syncDevice()
        Timber.d("8801 - ${MobiDeviceHardwareConstant.intervalValue}")
    }
}
