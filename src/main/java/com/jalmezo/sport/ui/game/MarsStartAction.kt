/*
 * Used as a no-argument callback that aligns the Mars view camera and then prepares the player
 * with the sport_game_go sound; each step is skipped when its target is null.
 */
package com.jalmezo.sport.ui.game

import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.jalmezo.sport.R

class MarsStartAction(private val activity: SportGamePlayActivity):()->Unit {
    override fun invoke() {
        activity.marsGameView?.controller?.alignCamera()
        activity.player?.run {
            prepare(
                activity.createMediaSource(
                    RawResourceDataSource.buildRawResourceUri(R.raw.sport_game_go)
                )
            )
        }
    }
}
