/*
 * Player error callback for one banner item. If the listener's current position still matches this
 * item, the video view is hidden and the image view shows the bean's url instead.
 */
package com.jalmezo.sport.ui.main.dumbbell.workout

import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.google.android.exoplayer2.ui.PlayerView
import com.jalmezo.sport.databinding.SportLayoutDumbbellWorkoutBannerBinding
import app.sport.dumbbell.workout.DumbbellBannerAdapter

class OnErrorAction(
    val listener: DumbbellBannerAdapter.BannerBean.BannerPlayerListener,
    val position: Int,
    val playerView: PlayerView,
    val binding: SportLayoutDumbbellWorkoutBannerBinding,
    val bean: DumbbellBannerAdapter.BannerBean

) : () -> Unit {
    override fun invoke() {
        LOG.E("123", "onError")
        // Errors from an item the listener is no longer on change nothing.
        if (listener.position == position) {
            playerView.gone()
            binding.dumbbellIv.visible()
            // The raw url is loaded as an image, even for a video bean.
            binding.dumbbellIv.loadImageUrl(bean.url)
        }
    }
}
