/*
 * Reads three bytes into TreadmillConstant.INSTANCE: byte 0 is the incline read/write mode, byte 1
 * the minimum through getIncline, and byte 2 the maximum through unsignedByte.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.tools.getIncline
import com.garvefen.mobi.device.tools.getReadWriteMode
import com.garvefen.mobi.device.tools.unsignedByte
import timber.log.Timber

val treadmillInclineHandler: (ByteArray) -> Unit = { data: ByteArray ->
    TreadmillConstant.INSTANCE.apply {
        inclineAdjustmentMethod = getReadWriteMode(data[0])
        // The minimum and maximum use different conversions, so the same raw byte can give
        // different values in each.
        inclineMin = data[1].getIncline()
        inclineMax = data[2].unsignedByte()
        Timber.d("treadmill 8808 :$inclineAdjustmentMethod- $inclineMin  - $inclineMax")
    }
}
