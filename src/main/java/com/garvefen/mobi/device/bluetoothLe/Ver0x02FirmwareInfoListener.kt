/*
 * Passes each received payload to service.getDeviceFirmwareInformation, along with the UUID string
 * of the characteristic this listener was built for.
 */
package com.garvefen.mobi.device.bluetoothLe

import android.bluetooth.BluetoothGattCharacteristic

class Ver0x02FirmwareInfoListener(private val service: BluetoothLeService, private val characteristic: BluetoothGattCharacteristic) : Function1<ByteArray, Unit>{

    override fun invoke(data: ByteArray) {
        val serviceUUID = characteristic.uuid.toString()
        service.getDeviceFirmwareInformation(data, serviceUUID)
    }
}
