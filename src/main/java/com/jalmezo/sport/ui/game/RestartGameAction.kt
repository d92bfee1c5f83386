/*
 * Used as a no-argument callback that raises the current game item's chapter id and level by one,
 * refreshes the toolbar's connection state, then restarts the game.
 */
package com.jalmezo.sport.ui.game

import com.jalmezo.sport.R
import com.jalmezo.sport.ui.widget.TopStatusToolbar

class RestartGameAction(private val activity: SportGamePlayActivity):()->Unit {
    override fun invoke() {
        activity.getGameItem()?.apply {
            game_chapter_id += 1
            level += 1
        }
        activity.findViewById<TopStatusToolbar>(R.id.toolbar).updateConnectState()
        activity.restartGame()
    }
}
