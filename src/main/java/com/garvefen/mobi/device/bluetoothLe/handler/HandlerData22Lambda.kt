package com.garvefen.mobi.device.bluetoothLe.handler

import b.i.a.e.b_2
import q.a.a

object HandlerData22Lambda : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val data = it as ByteArray
        // Only logs the payload and changes no device state.
        a.c("BluetoothLeService-characteristic 88E1: ${b_2.b(data, true)}")
    }
}
