package com.garvefen.mobi.device.bluetoothLe.handler

import b.i.a.e.b
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.tools.getReadWriteMode
import q.a.a

val resistanceRangeHandler: (ByteArray) -> Unit = { data: ByteArray ->
    a.c("BluetoothLeService 8806: ${b.b(data, true)}")
    ResistanceConstant.apply {
        // Byte 0 is the mode, byte 1 the minimum and byte 2 the maximum, so three bytes are
        // required.
        resistanceMode = getReadWriteMode(data[0])
        resistanceMax = data[2].toInt()
        resistanceMin = data[1].toInt()
    }
}
