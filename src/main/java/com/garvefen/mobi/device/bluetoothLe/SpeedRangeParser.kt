/*
 * Reads bytes 0–1 and 2–3 as unsigned values, scales each by 0.01 and rounds them into
 * TreadmillConstant's low and high speed; for example, a raw 1250 gives 12.5, stored as 13.
 */
package com.garvefen.mobi.device.bluetoothLe

import kotlin.math.roundToInt
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.tools.unsignedBytesToInt
import kotlin.jvm.functions.Function1

class SpeedRangeParser:Function1<ByteArray,Unit> {

    override fun invoke(it: ByteArray) {
        TreadmillConstant.lowSpeed = (it.copyOfRange(0, 2).unsignedBytesToInt() * 0.01).roundToInt()
        TreadmillConstant.highSpeed = (it.copyOfRange(2, 4).unsignedBytesToInt() * 0.01).roundToInt()
    }

    companion object {
        val instance = SpeedRangeParser()
    }
}
