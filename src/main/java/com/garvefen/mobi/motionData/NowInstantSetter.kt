/*
 * Stores each incoming rowing snapshot as MotionData's current instant; the singleton serves as
 * the callback function.
 */
package com.garvefen.mobi.motionData

import com.garvefen.mobi.device.data.RowingInstantData

internal class NowInstantSetter private constructor(): (RowingInstantData) -> Unit {
    override fun invoke(nowInstant: RowingInstantData) {
        MotionData.nowInstant = nowInstant
    }

    companion object {
        val instance = NowInstantSetter()
    }
}
