package com.garvefen.mobi.device.bluetoothLe

import b.i.a.e.b_2

import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.tools.unsignedByte

import q.a.a

internal object SignalScaleCallback : (ByteArray) -> Unit {
    override fun invoke(data: ByteArray) {
        a.c("BluetoothLeService-characteristic 8804: " + b_2.b(data, true))
        // The raw payload is logged first. Byte 0 is stored unsigned, 0..255, and an empty payload
        // throws here.
        ResistanceConstant.signalAcquisitionScale = data[0].unsignedByte()
    }
}
