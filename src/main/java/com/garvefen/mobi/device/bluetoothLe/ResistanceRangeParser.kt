/*
 * Reads bytes 0–1 and 2–3 with the toInt helper, multiplies each by 0.1 and rounds to set
 * ResistanceConstant's minimum and maximum; for example, a raw 245 gives 24.5, stored as 25.
 */
package com.garvefen.mobi.device.bluetoothLe

import kotlin.math.roundToInt
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.tools.toInt
import kotlin.jvm.functions.Function1

class ResistanceRangeParser:Function1<ByteArray,Unit> {

    override fun invoke(it: ByteArray) {
        ResistanceConstant.resistanceMin = (it.copyOfRange(0, 2).toInt() * 0.1).roundToInt()
        ResistanceConstant.resistanceMax = (it.copyOfRange(2, 4).toInt() * 0.1).roundToInt()
    }

    companion object {
        val instance = ResistanceRangeParser()
    }
}
