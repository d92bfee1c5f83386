/*
 * Read-success callback: it forwards the raw bytes and the characteristic's UUID as text to
 * V2Handler.getDeviceFirmwareInformation.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import android.bluetooth.BluetoothGattCharacteristic

class FirmwareInfoCallback(private val handler: V2Handler, private val characteristic: BluetoothGattCharacteristic):Function1<ByteArray, Unit>{
    override fun invoke(data: ByteArray) {
        handler.getDeviceFirmwareInformation(data, characteristic.uuid.toString())
    }
}
