/*
 * Exit-dialog resume action that calls the activity's onResume directly.
 */
package com.jalmezo.sport.ui.game

class ExitDialogResume(
    private val activity: SportGamePlayActivity
) : () -> Unit {
    override fun invoke() {
        activity.onResume()
    }
}
