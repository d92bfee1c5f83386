/*
 * Opens the /sport/main route in sport mode 2 with the loaded workout detail attached.
 */
package com.jalmezo.sport.ui.workout

import com.alibaba.android.arouter.launcher.ARouter

//开始运动
class OpenMainAction(private val activity: WorkoutDetailActivity) : Function0<Unit> {
    override fun invoke() {
        ARouter.getInstance()
            .build("/sport/main")
            .withParcelable("extra_workout",
                activity.getViewModel().workoutDetailState.value?.data?.also {
                    // The cached detail object itself gets this screen's id; if no detail has
                    // loaded, null is passed.
                    it.training_id = activity.getWorkoutId()
                })
            .withInt("extra_sport_mode", 2)
            .navigation(activity)
    }
}
