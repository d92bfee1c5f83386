package com.garvefen.mobi.device.bluetoothLe

/**
 * Only logs a successful treadmill write; the data is unused.
 */
object WriteBleVer0x01TreadmillLog : (ByteArray) -> Unit {
    override fun invoke(data: ByteArray) {
        q.a.a.c("BluetoothLeService-onWriteSuccess")
    }
}
