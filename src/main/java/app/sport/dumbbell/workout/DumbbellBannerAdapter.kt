/*
 * Shows workout banner pages. A page of type 1 attaches the adapter's shared ExoPlayer to its
 * player view, and any other type hides that view. Each BannerBean owns one playback listener
 * whose callbacks are rebuilt on every bind with the current position and views, so player events
 * reach the page bound last. Disabled pages detach that listener and clear the view's player.
 */
package app.sport.dumbbell.workout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.exoplayer2.ExoPlayer
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ext.gone
import com.garvefen.base.ui.base.vb.BaseListAdapter
import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.tools.launch
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.jalmezo.sport.databinding.SportLayoutDumbbellWorkoutBannerBinding
import com.jalmezo.sport.ui.main.dumbbell.workout.OnErrorAction
import com.jalmezo.sport.ui.main.dumbbell.workout.OnIdleAction
import com.jalmezo.sport.ui.main.dumbbell.workout.OnReadyAction
import com.jalmezo.sport.ui.main.dumbbell.workout.initPlayer

class DumbbellBannerAdapter(var player: ExoPlayer?) : BaseListAdapter<DumbbellBannerAdapter.BannerBean, ViewBinding>() {

    override fun init(viewBind: ViewBinding?, item: BannerBean?, position: Int) {
        val binding = viewBind as SportLayoutDumbbellWorkoutBannerBinding
        val data = item as BannerBean
        if (data.enable) {
            launch { initPlayer(data, binding) }
            with(binding.dumbbellPlayerView) {
                if (data.type == 1) {
                    useController = false
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    // Nothing is attached while the adapter's player is null; because player is a
                    // var, a player set later only takes effect on the next bind.
                    this@DumbbellBannerAdapter.player?.apply {
                        this@with.player = this
                        LOG.I("123", "player = ${this@with.player}")
                        // Removing before adding stops the bean's single listener from being
                        // registered twice when the same page is bound again.
                        this@with.player?.removeListener(data.playerListener)
                        // The callbacks are replaced on the existing listener object, so it
                        // carries the latest position and binding.
                        this@with.player?.addListener(data.playerListener.apply {
                            this.position = position
                            onError = OnErrorAction(this, position, this@with, binding, data)
                            onReady = OnReadyAction(this, position, this@with, binding)
                            onIdle = OnIdleAction(this@with, binding)
                        })
                    }
                } else {
                    gone()
                }
            }
        } else if (!data.enable) {
            // Detaches only if a player is still set on the view, so a disabled page stops
            // reacting to playback.
            binding.dumbbellPlayerView.player?.removeListener(data.playerListener)
            binding.dumbbellPlayerView.player = null
        }
    }

    // Inflates the item binding through its generated static inflate method
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewBinding> {
        val binding = SportLayoutDumbbellWorkoutBannerBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as SportLayoutDumbbellWorkoutBannerBinding
        return BindingViewHolder(binding)
    }

    data class BannerBean(
        var url: String,
        var desc: String,
        var type: Int = 0,// 1 shows the video player
        var enable: Boolean = true
    ) {
        /**
         * Declared in the class body, so it is left out of data class equality, and a copy gets a
         * fresh listener.
         */
        val playerListener = BannerPlayerListener()

        /**
         * Each event fires only its matching callback, and a null callback means the event is
         * ignored.
         */
        inner class BannerPlayerListener : Player.EventListener {
            var position = 0
            var onError: (() -> Unit)? = null
            var onReady: (() -> Unit)? = null
            var onIdle: (() -> Unit)? = null
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Raw Player state numbers are used; the buffering and ended states fall through
                // with no action.
                when (playbackState) {
                    // idle
                    1 -> {
                        onIdle?.invoke()
                    }
                    // ready
                    3 -> {
                        onReady?.invoke()
                    }
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                onError?.invoke()
            }
        }

    }
}
