package com.garvefen.mobi.device.bluetoothLe

import b.i.a.e.b_2
import q.a.a

/**
 * Only logs the payload. Nothing is parsed or stored.
 */
internal object CharacteristicLogCallback : (ByteArray) -> Unit {
    override fun invoke(data: ByteArray) {
        a.c("BluetoothLeService-characteristic 8a01: " + b_2.b(data, true))
    }
}
