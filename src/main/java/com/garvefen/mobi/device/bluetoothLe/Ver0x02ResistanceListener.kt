/*
 * Stores a resistance capability payload in ResistanceConstant: byte 0 is the mode, byte 1 the
 * minimum and byte 2 the maximum.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.tools.joint
import com.garvefen.mobi.device.tools.readWriteMode
import timber.log.Timber

object Ver0x02ResistanceListener : Function1<ByteArray, Unit>{
    override fun invoke(data: ByteArray) {
        Timber.i("BluetoothLeService 8806: ${data.joint(true)}")
        ResistanceConstant.resistanceMode = data[0].readWriteMode
        // These bytes are read signed, unlike the incline and speed readers, so 0xFF becomes -1.
        ResistanceConstant.resistanceMax = data[2].toInt()
        ResistanceConstant.resistanceMin = data[1].toInt()
    }
}
