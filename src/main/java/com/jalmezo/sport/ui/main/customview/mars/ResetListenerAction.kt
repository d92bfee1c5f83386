/*
 * Forwards to the game listener's onReset; the lateinit listener must be assigned first.
 */
package com.jalmezo.sport.ui.main.customview.mars

internal class ResetListenerAction(
    private val game: MarsGame
) : () -> Unit {
    override fun invoke() {
        game.listener.onReset()
    }
}
