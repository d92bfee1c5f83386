package com.garvefen.mobi.device.bluetoothLe

import com.clj.fastble.data.BleDevice

class HuanTongWeightWriteCallback(private val service: BluetoothLeService,private val bleDevice: BleDevice): (ByteArray) -> Unit{
    override fun invoke(bt: ByteArray) {
        q.a.a.c("BluetoothLeService-weight write success")
        val stringBuilder = StringBuilder(bt.size)
        for (byteChar in bt)
            // A negative byte prints as two digits, e.g. -1 gives "FF ".
            stringBuilder.append(String.format("%02X ", byteChar))
        q.a.a.c(stringBuilder.toString())
        // The timed task starts only after the weight write succeeds.
        service.huanTongTimedTask(bleDevice)
    }
}
