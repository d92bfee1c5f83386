/*
 * Exit-dialog leave action that sets gameState to 2 and then uploads the game result.
 */
package com.jalmezo.sport.ui.game

class ExitDialogLeave(
    private val activity: SportGamePlayActivity
) : () -> Unit {
    override fun invoke() {
        activity.gameState = 2
        activity.uploadGameResult()
    }
}
