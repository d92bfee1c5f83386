package com.garvefen.mobi.device.bluetoothLe

/**
 * Only logs a successful resistance write; the data is unused.
 */
object WriteBleVer0x01ResistanceLog : (ByteArray) -> Unit {
    override fun invoke(data: ByteArray) {
        q.a.a.c("BluetoothLeService-onWriteSuccess")
    }
}
