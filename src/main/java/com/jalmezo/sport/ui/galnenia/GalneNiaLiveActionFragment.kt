/*
 * Plays a scenery video on the player owned by PlayService, paced by live motion data.
 * onActivityCreated sets the scene sport mode, binds the player to the view and attaches a video
 * error listener. It then loads the URL from the activity intent once album access is granted,
 * leaving playback stopped. Each sportType update recomputes isPaused from the motion state and
 * speed, and scales the playback rate to the current speed. Lifecycle callbacks stop playback
 * while the fragment is hidden and drop the listener with the view.
 */
package com.jalmezo.sport.ui.galnenia

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import app.galnenia.ui.GalneNiaLiveActionFragmentBase
import app.galnenia.ui.GalneNiaVideoErrorListener
import com.garvefen.base.data.SportMode
import com.garvefen.base.ext.gone
import com.garvefen.base.util.LOG
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.jalmezo.base.util.PermissionUtil
import com.jalmezo.sport.R
import com.jalmezo.sport.service.PlayService

class GalneNiaLiveActionFragment : GalneNiaLiveActionFragmentBase() {
    override fun getLayoutId(): Int = R.layout.sport_fragment_rowing_live_action
    override fun getModeTitle(): String = getString(R.string.scenery)
    /**
     * Holds the last state seen by the observer, so onResume restores that state instead of always
     * resuming.
     */
    var isPaused = false
    private var videoErrorListener: GalneNiaVideoErrorListener? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        SportMode.SCENE.run {
            MotionStateMachine.sportMode = mode
        }
        requireView().findViewById<ImageView>(R.id.ivMore).gone()

        sportViewModel.sportType.observe(this) {
            updateSportData()
            // A speed of exactly zero counts as paused, just like either pause state, so the video
            // freezes when the user stops moving.
            isPaused =
                MotionStateMachine.sportStatus == SportState.AUTO_PAUSE || MotionStateMachine.sportStatus == SportState.MANUAL_PAUSE || MotionData.speed == 0.0

            PlayService.exoPlayer.playWhenReady = !isPaused

            if (isPaused.not()) {
                // The rate is speed divided by 4.16, with pitch fixed at 1.0. For example, speed
                // 8.32 gives 2.0x and 2.08 gives 0.5x. The parameters are only set again when this
                // value differs from the current rate.
                val speed = MotionData.speed
                val playbackSpeed = PlayService.exoPlayer.playbackParameters.speed

                // speed变了 重新设置
                (speed / 4.16).toFloat().let {
                    if (playbackSpeed != it) {
                        PlayService.exoPlayer.setPlaybackParameters(PlaybackParameters(it, 1.0f))
                    }
                }
            }
        }

        val playerView = requireView().findViewById<PlayerView>(R.id.playerView)
        playerView.player = PlayService.exoPlayer

        val url: Uri? = requireActivity().intent.getParcelableExtra("sport_real_scene_url")
        LOG.E("123", "uriForDownloadedFile=$url")

        // The player outlives this fragment, so any earlier listener is removed before a new one
        // is added, which keeps listeners from stacking up.
        videoErrorListener?.let { PlayService.exoPlayer.removeListener(it) }
        videoErrorListener = GalneNiaVideoErrorListener(url,this@GalneNiaLiveActionFragment).also {
            PlayService.exoPlayer.addListener(it)
        }

        // With a null URL nothing is loaded, although the error listener is still registered with
        // null.
        url?.let {
            PermissionUtil.requestAlbumAccess(requireActivity()) {
                PlayService.playUri(it, repeatPlay = false)
                // Loading does not start playback; the sportType observer starts it once motion is
                // seen. REPEAT_MODE_ONE loops the single clip.
                PlayService.exoPlayer.playWhenReady = false
                PlayService.exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
            }
        }


    }

    override fun onDestroyView() {
        // The listener is removed before super, so the player no longer calls back into a fragment
        // whose view is gone.
        videoErrorListener?.let { PlayService.exoPlayer.removeListener(it) }
        videoErrorListener = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The player belongs to PlayService rather than to the fragment, so it must be stopped
        // here or it would keep playing.
        PlayService.exoPlayer.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        PlayService.exoPlayer.playWhenReady = !isPaused
    }
}
