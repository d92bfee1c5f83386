/*
 * Stores a three-byte incline capability payload in the shared TreadmillConstant fields: byte 0 is
 * the adjustment method, byte 1 the minimum and byte 2 the maximum.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.tools.incline
import com.garvefen.mobi.device.tools.readWriteMode
import com.garvefen.mobi.device.tools.unsignedByte
import timber.log.Timber

object Ver0x02InclineListener : Function1<ByteArray, Unit>{
    override fun invoke(data: ByteArray) {
        TreadmillConstant.inclineAdjustmentMethod =  data[0].readWriteMode
        TreadmillConstant.inclineMin = data[1].incline
        // The maximum is read unsigned, so 0xFF gives 255.
        TreadmillConstant.inclineMax = data[2].unsignedByte()
        Timber.d("treadmill 8808 :" + "${TreadmillConstant.inclineAdjustmentMethod}- ${TreadmillConstant.inclineMin}  - ${TreadmillConstant.inclineMax}")

    }
}
