/*
 * Stores a three-byte speed capability payload in TreadmillConstant: byte 0 is the adjustment
 * method, and bytes 1 and 2 are the low and high speeds.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.tools.readWriteMode
import com.garvefen.mobi.device.tools.unsignedByte
import timber.log.Timber

object Ver0x02SpeedAdjustListener : Function1<ByteArray, Unit>{
    override fun invoke(data: ByteArray) {
        TreadmillConstant.speedAdjustmentMethod = data[0].readWriteMode
        // Integer division drops the remainder, so a raw 125 becomes 12.
        TreadmillConstant.lowSpeed = data[1].unsignedByte() / 10
        TreadmillConstant.highSpeed = data[2].unsignedByte() / 10
        Timber.d("treadmill 8807:" + "${TreadmillConstant.speedAdjustmentMethod} - ${TreadmillConstant.lowSpeed}  - ${TreadmillConstant.highSpeed}")
    }
}
