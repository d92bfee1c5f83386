/*
 * Handles a game-again event: true resets gameState to 0 and uploads the result, while false
 * starts the game after the countdown.
 */
package com.jalmezo.sport.ui.game

import com.garvefen.mobi.device.event.GameAgainEvent

internal fun SportGamePlayActivity.handleGameAgain(event: GameAgainEvent) {
    when (event.again) {
        true -> {
            gameState = 0
            uploadGameResult()
        }
        false -> {
            startGameAfterCountdown()
        }
    }
}
