/*
 * Ready-state callback for one banner item that picks whether the video or the cover image is
 * shown. For the listener's current position it shows the video view and hides the image shortly
 * after. For any other position it keeps the video hidden and the image visible.
 */
package com.jalmezo.sport.ui.main.dumbbell.workout

import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.tools.launch
import com.google.android.exoplayer2.ui.PlayerView
import com.jalmezo.sport.databinding.SportLayoutDumbbellWorkoutBannerBinding
import app.sport.dumbbell.workout.DumbbellBannerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class OnReadyAction(
    val listener: DumbbellBannerAdapter.BannerBean.BannerPlayerListener,
    val position: Int,
    val playerView: PlayerView,
    val binding: SportLayoutDumbbellWorkoutBannerBinding

) : () -> Unit {
    override fun invoke() {
        LOG.E("123", "onReady  ${listener.position}  $position")
        if (listener.position == position) {
            playerView.visible()
            // The image is hidden only after a 40 ms delay, on the main thread, so for that moment
            // both views are visible.
            launch {
                delay(40)
                withContext(Dispatchers.Main) {
                    binding.dumbbellIv.gone()
                }
            }
        } else {
            // Items that are not current are reset to the image, even if they were showing video.
            playerView.gone()
            binding.dumbbellIv.visible()
        }
    }
}
