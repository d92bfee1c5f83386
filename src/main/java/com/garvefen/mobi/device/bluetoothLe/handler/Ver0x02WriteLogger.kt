package com.garvefen.mobi.device.bluetoothLe.handler

import b.i.a.e.b_2
import com.garvefen.base.util.LOG
import q.a.a

/**
 * Only logs each 0x880f payload, to two separate loggers.
 */
object Ver0x02WriteLogger : (ByteArray) -> Unit {
    override fun invoke(it: ByteArray) {
        it.apply {
            a.c("BluetoothLeService-characteristic 880f: ${b_2.b(this, true)}")
        }
        LOG.E("123", "0x880f      ${b_2.b(it, true)}")
    }
}
