/*
 * Reads a three-byte payload into the shared ResistanceConstant.INSTANCE: byte 0 gives the
 * read/write mode, byte 1 the minimum and byte 2 the maximum resistance.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.clj.fastble.utils.HexUtil
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.tools.getReadWriteMode
import timber.log.Timber

val resistanceRangeHandler: (ByteArray) -> Unit = { data: ByteArray ->
    Timber.i("BluetoothLeService 8806: ${HexUtil.formatHexString(data, true)}")
    ResistanceConstant.INSTANCE.apply {
        resistanceMode = getReadWriteMode(data[0])
        // toInt() keeps the sign, so a byte 0xC8 becomes -56, not 200.
        resistanceMax = data[2].toInt()
        resistanceMin = data[1].toInt()
    }
}
