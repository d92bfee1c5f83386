package com.jalmezo.sport.ui.workout

import com.jalmezo.sport.data.event.DumbbellAddBus
import kotlinx.coroutines.delay

/**
 * Waits briefly, announces the added workout and closes the detail screen.
 */
internal suspend fun DumbbellWorkoutDetailActivity.sendAddAndFinish() {
    delay(300L)
    // Sent before finish(), so subscribers receive the id before this screen closes.
    DumbbellAddBus.INSTANCE.send(id)
    finish()
}
