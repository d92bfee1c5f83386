/*
 * Deletes stored sport data keyed by the last sport upload's startTime, suspending while the
 * delete runs on the IO dispatcher.
 */
package com.garvefen.mobi.motionData

import com.garvefen.mobi.sportstatemachine.deleteSportData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun settleExerciseSportUpload() {
    withContext(Dispatchers.IO) {
        deleteSportData(MotionData.lastSportUpload.startTime)
    }
}
