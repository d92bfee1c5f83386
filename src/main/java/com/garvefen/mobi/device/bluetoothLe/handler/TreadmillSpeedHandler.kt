/*
 * Reads three bytes into TreadmillConstant.INSTANCE: byte 0 is the speed read/write mode, and
 * bytes 1 and 2 are the low and high speed.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.tools.getReadWriteMode
import com.garvefen.mobi.device.tools.unsignedByte
import timber.log.Timber

val treadmillSpeedHandler: (ByteArray) -> Unit = { data: ByteArray ->
    TreadmillConstant.INSTANCE.apply {
        speedAdjustmentMethod = getReadWriteMode(data[0])
        // Int division drops the remainder, so a byte of 125 gives 12.
        lowSpeed = data[1].unsignedByte() / 10
        highSpeed = data[2].unsignedByte() / 10
        Timber.d("treadmill 8807:$speedAdjustmentMethod - $lowSpeed  - $highSpeed")
    }
}
