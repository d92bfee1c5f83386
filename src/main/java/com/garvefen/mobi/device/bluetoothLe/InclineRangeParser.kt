/*
 * Reads bytes 0–1 and 2–3 with the toInt helper, scales each by 0.1 and rounds, then stores them
 * as TreadmillConstant's incline minimum and maximum. Fewer than four bytes throws.
 */
package com.garvefen.mobi.device.bluetoothLe

import kotlin.math.roundToInt
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.tools.toInt
import kotlin.jvm.functions.Function1

class InclineRangeParser:Function1<ByteArray,Unit> {

    override fun invoke(it: ByteArray) {
        TreadmillConstant.inclineMin = (it.copyOfRange(0, 2).toInt() * 0.1).roundToInt()
        TreadmillConstant.inclineMax = (it.copyOfRange(2, 4).toInt() * 0.1).roundToInt()
    }

    companion object {
        val instance = InclineRangeParser()
    }
}
