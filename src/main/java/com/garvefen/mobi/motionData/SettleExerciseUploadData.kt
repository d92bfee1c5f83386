/*
 * Deletes stored sport data keyed by the last upload's start_time, suspending while the delete
 * runs on the IO dispatcher.
 */
package com.garvefen.mobi.motionData

import com.garvefen.mobi.sportstatemachine.deleteSportData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun settleExerciseUploadData() {
    withContext(Dispatchers.IO) {
        deleteSportData(MotionData.lastUpload.start_time)
    }
}
