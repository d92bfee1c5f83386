/*
 * Closes the game-over alert, then sets gameState to 0 before uploading the result, so the upload
 * runs with that state.
 */
package com.jalmezo.sport.ui.game

import android.app.AlertDialog
import android.view.View
import kotlinx.coroutines.CoroutineScope

class GameOverDismissAction(
    private val alert: AlertDialog,
    private val activity: SportGamePlayActivity
) {
    suspend operator fun invoke(scope: CoroutineScope, view: View?) {
        alert.dismiss()
        activity.gameState = 0
        activity.uploadGameResult()
    }
}
