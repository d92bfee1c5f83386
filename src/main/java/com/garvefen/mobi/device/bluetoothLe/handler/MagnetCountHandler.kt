package com.garvefen.mobi.device.bluetoothLe.handler

import q.a.a

class MagnetCountHandler(private val handler: V2Handler):Function1<ByteArray, Unit>{
    override fun invoke(data: ByteArray) {
        // toInt() keeps the sign, and RowingPingAction divides rpm by this count.
        handler.numberMagnets = data[0].toInt()
        a.c("BluetoothLeService 8805: ${handler.numberMagnets}")
    }
}
