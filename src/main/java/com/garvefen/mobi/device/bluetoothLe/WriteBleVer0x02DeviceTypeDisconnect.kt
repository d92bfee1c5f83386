package com.garvefen.mobi.device.bluetoothLe

import b.i.a.e.b_2
import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.clj.fastble.data.BleDevice

/**
 * Whatever arrives, the device is disconnected after the bytes are logged.
 */
class WriteBleVer0x02DeviceTypeDisconnect(private val bleDevice: BleDevice) : (ByteArray) -> Unit {
    override fun invoke(data2: ByteArray) {
        q.a.a.c("BluetoothLeService-characteristic 8802: ${b_2.b(data2, true)}")
        disconnectDevice(bleDevice.device.address)
    }
}
