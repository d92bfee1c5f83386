package com.jalmezo.sport.ui.course

/**
 * Wraps the given activity's finishSelf as a no-argument function value.
 */
class FinishSelfAction(private val activity: CourseVideoActivity) : () -> Unit {
    override fun invoke() {
        activity.finishSelf()
    }
}
