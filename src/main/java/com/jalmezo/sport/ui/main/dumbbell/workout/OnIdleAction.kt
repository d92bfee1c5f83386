/*
 * Idle-state callback that hides the video view and shows the cover image. Unlike the error and
 * ready actions, it does this for any position.
 */
package com.jalmezo.sport.ui.main.dumbbell.workout

import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.google.android.exoplayer2.ui.PlayerView
import com.jalmezo.sport.databinding.SportLayoutDumbbellWorkoutBannerBinding

class OnIdleAction(
    val playerView: PlayerView,
    val binding: SportLayoutDumbbellWorkoutBannerBinding
) : () -> Unit {
    override fun invoke() {
        LOG.I("123", "on idle")
        playerView.gone()
        binding.dumbbellIv.visible()
    }

}
