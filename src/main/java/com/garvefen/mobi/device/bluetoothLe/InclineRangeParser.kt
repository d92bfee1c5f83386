package com.garvefen.mobi.device.bluetoothLe

import app.marker.c_2
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.tools.toInt
import kotlin.jvm.functions.Function1

class InclineRangeParser:Function1<ByteArray,Unit> {

    /**
     * Needs at least 4 bytes. Bytes 0-1 hold the minimum and bytes 2-3 the maximum, in tenths, so
     * 150 becomes 15.0.
     */
    override fun invoke(it: ByteArray) {
        TreadmillConstant.inclineMin = c_2.x1(it.copyOfRange(0, 2).toInt() * 0.1)
        TreadmillConstant.inclineMax = c_2.x1(it.copyOfRange(2, 4).toInt() * 0.1)
    }

    companion object {
        val instance = InclineRangeParser()
    }
}
