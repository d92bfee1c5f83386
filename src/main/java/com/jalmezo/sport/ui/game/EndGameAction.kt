/*
 * Used as a no-argument callback that ends the game on the activity.
 */
package com.jalmezo.sport.ui.game

class EndGameAction(private val activity: SportGamePlayActivity):() -> Unit {
    override fun invoke() {
        activity.endGame()
    }
}
