/*
 * Shifts the shared rowing snapshots one step: the complete instant moves into the last slot, and
 * only then does the current instant become complete.
 */
package com.garvefen.mobi.motionData

import com.garvefen.mobi.device.data.RowingInstantData

internal class InstantShifter private constructor(): (RowingInstantData) -> Unit {
    override fun invoke(lastInstant: RowingInstantData) {
        MotionData.lastInstant = MotionData.completeInstant
        MotionData.completeInstant = MotionData.nowInstant
    }

    companion object {
        val instance = InstantShifter()
    }
}
