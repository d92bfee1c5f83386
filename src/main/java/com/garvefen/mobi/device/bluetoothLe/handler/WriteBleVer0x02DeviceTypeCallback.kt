package com.garvefen.mobi.device.bluetoothLe.handler

import b.i.a.e.b_2
import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.clj.fastble.data.BleDevice
import q.a.a

/**
 * Any 8802 reply ends the connection: the payload is logged but never parsed, then the device is
 * disconnected.
 */
class WriteBleVer0x02DeviceTypeCallback(private val bleDevice: BleDevice) :
    (ByteArray) -> Unit {
    override fun invoke(data2: ByteArray) {
        data2.apply {
            a.c("BluetoothLeService-characteristic 8802: ${b_2.b(this, true)}")
            bleDevice.device.address.disconnectDevice()
        }

    }
}
