/*
 * Callback tied to one BleDevice: when 8802 data arrives, it logs the bytes as hex and then
 * disconnects that device by address, without parsing the payload.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.clj.fastble.utils.HexUtil
import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.clj.fastble.data.BleDevice
import timber.log.Timber

class WriteBleVer0x02DeviceTypeCallback(private val bleDevice: BleDevice) :
    (ByteArray) -> Unit {
    override fun invoke(data2: ByteArray) {
        data2.apply {
            Timber.i("BluetoothLeService-characteristic 8802: ${HexUtil.formatHexString(this, true)}")
            bleDevice.device.address.disconnectDevice()
        }

    }
}
