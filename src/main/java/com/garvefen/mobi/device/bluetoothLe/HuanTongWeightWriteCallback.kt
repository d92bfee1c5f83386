/*
 * Logs the bytes returned after the weight write as two-digit hex values, then starts the
 * service's timed task for this device.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.clj.fastble.data.BleDevice
import timber.log.Timber

class HuanTongWeightWriteCallback(private val service: BluetoothLeService,private val bleDevice: BleDevice): (ByteArray) -> Unit{
    override fun invoke(bt: ByteArray) {
        Timber.i("BluetoothLeService-weight write success")
        val stringBuilder = StringBuilder(bt.size)
        for (byteChar in bt)
            // The bytes 0x40 and 0x0A print as "40 0A ".
            stringBuilder.append(String.format("%02X ", byteChar))
        Timber.i(stringBuilder.toString())
        service.huanTongTimedTask(bleDevice)
    }
}
