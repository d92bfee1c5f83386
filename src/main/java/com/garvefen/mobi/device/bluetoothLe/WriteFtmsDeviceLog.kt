package com.garvefen.mobi.device.bluetoothLe

import b.i.a.e.b_2

/**
 * Only logs the bytes received; nothing else happens.
 */
object WriteFtmsDeviceLog : (ByteArray) -> Unit {
    override fun invoke(it: ByteArray) {
        q.a.a.c("BluetoothLeService-characteristic 2ad9: ${b_2.b(it, true)}")
    }
}
