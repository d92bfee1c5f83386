/*
 * Dismisses the game-over alert first, then starts the game after the countdown.
 */
package com.jalmezo.sport.ui.game

import android.app.AlertDialog

internal fun SportGamePlayActivity.dismissGameOverAlert(alert: AlertDialog){
    alert.dismiss()
    startGameAfterCountdown()
}
