package com.garvefen.mobi.device.bluetoothLe

import b.i.a.e.b_2
import com.garvefen.base.util.LOG

/**
 * Only logs the bytes received; nothing else happens.
 */
object WriteBleVer0x02Log : (ByteArray) -> Unit {
    override fun invoke(data2: ByteArray) {
        q.a.a.c("BluetoothLeService-characteristic 880f: ${b_2.b(data2, true)}")
        LOG.E("123", "0x880f      ${b_2.b(data2, true)}")
    }
}
