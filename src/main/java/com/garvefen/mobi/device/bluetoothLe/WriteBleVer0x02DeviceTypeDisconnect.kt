/*
 * Handler for data from characteristic 8802 that logs the bytes as spaced hex and then disconnects
 * the held device by its address on every invocation.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.clj.fastble.utils.HexUtil
import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.clj.fastble.data.BleDevice
import timber.log.Timber

class WriteBleVer0x02DeviceTypeDisconnect(private val bleDevice: BleDevice) : (ByteArray) -> Unit {
    override fun invoke(data2: ByteArray) {
        Timber.i("BluetoothLeService-characteristic 8802: ${HexUtil.formatHexString(data2, true)}")
        disconnectDevice(bleDevice.device.address)
    }
}
