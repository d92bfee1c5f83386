/*
 * Handles the index picked from the workout detail menu: 0 collects the workout, 1 opens the
 * create-workout screen to edit it, and 2 asks the user to confirm deletion. Any other index does
 * nothing.
 */
package com.jalmezo.sport.ui.workout

import app.sport.workout.WorkoutDeleteListener
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.ConfirmPopupView
import com.jalmezo.sport.R

class PopupMenuItemAction(private val activity: WorkoutDetailActivity) : Function1<Int, Unit> {
    override fun invoke(which: Int) {
        when (which) {
            0 -> activity.collectWorkout()
            // This is the same in-place training_id assignment as OpenMainAction, so the editor
            // receives this screen's id.
            1 -> {
                ARouter.getInstance()
                    .build("/sport/create_workout")
                    .withTransition(0, 0)
                    .withParcelable(
                        "extra_workout",
                        activity.getViewModel().workoutDetailState.value?.data?.also {
                            it.training_id = activity.getWorkoutId()
                        }
                    ).navigation(activity, WorkoutDetailActivity.REQUEST_CODE)
            }
            2 -> {
                // Deletion runs only through WorkoutDeleteListener when the user confirms; cancel
                // has no listener.
                val confirm = WorkoutDeleteListener(activity)
                val popup = PopupInfo()
                val content = activity.getString(R.string.delete_workout)
                val cancelText = activity.getString(R.string.cancel)
                val confirmText = activity.getString(R.string.delete)
                val popupView = ConfirmPopupView(activity, 0)
                popupView.setTitleContent("", content, null)
                popupView.setCancelText(cancelText)
                popupView.setConfirmText(confirmText)
                popupView.setListener(confirm, null)
                popupView.isHideCancel = false
                popupView.popupInfo = popup
                popupView.show()
            }
        }
    }
}
