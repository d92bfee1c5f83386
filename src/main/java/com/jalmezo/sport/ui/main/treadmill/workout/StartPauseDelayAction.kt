/*
 * When invoked as a plain function, posts a WorkoutRunTask for the fragment on the start/pause
 * view, delayed one second.
 */
package com.jalmezo.sport.ui.main.treadmill.workout

import treadmill.workout.WorkoutRunTask
import kotlinx.android.synthetic.main.sport_fragment_treadmill_workout.*

class StartPauseDelayAction constructor(private val fragment: TreadmillWorkoutFragment) : () -> Unit {
    override fun invoke() {
        fragment.tvStartPause.postDelayed(WorkoutRunTask(fragment), 1000)
    }

}
