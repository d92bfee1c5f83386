package com.garvefen.mobi.device.bluetoothLe.handler

import b.i.a.e.b
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.tools.unsignedByte
import q.a.a

/**
 * Only the first byte is stored, and an empty payload throws an index error.
 */
val signalAcquisitionScaleHandler: (ByteArray) -> Unit = { data: ByteArray ->
    a.c("BluetoothLeService-characteristic 8804: ${b.b(data, true)}")
    ResistanceConstant.signalAcquisitionScale = data[0].unsignedByte()
}
