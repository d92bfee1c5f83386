/*
 * Shows the rowing scenery mode by binding the shared PlayService player to the layout's
 * PlayerView, queuing the video whose download id is stored in preferences, and looping it. The
 * sport-type LiveData is observed through RowingLiveActionObserver for as long as the view lives.
 */
package com.jalmezo.sport.ui.main.rowing.liveaction

import android.app.DownloadManager
import android.content.Context
import android.os.Bundle
import app.sport.rowing.liveaction.di.RowingLiveActionFragmentBase
import app.sport.rowing.liveaction.di.RowingLiveActionObserver
import com.garvefen.base.ext.getDefaultSharedPreferences
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.jalmezo.sport.R
import com.jalmezo.sport.service.PlayService

class RowingLiveActionFragment : RowingLiveActionFragmentBase() {
    companion object{
        const val defaultValue = 0
    }
    override fun getLayoutId(): Int = R.layout.sport_fragment_rowing_live_action

    override fun getModeTitle(): String = getString(R.string.scenery)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<PlayerView>(com.jalmezo.sport.R.id.playerView).apply {
            player = PlayService.exoPlayer
            val downloadManager = mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The id defaults to -1 when nothing is stored; getUriForDownloadedFile then yields
            // null, and no new media is queued.
            val id = mContext.getDefaultSharedPreferences().getLong("rowing_id", -1L)
            val uri = downloadManager.getUriForDownloadedFile(id)
            uri?.let {
                PlayService.playUri(it)
            }
            // Playback starts and repeats one item even when no uri was found, so whatever the
            // shared player already holds keeps playing.
            PlayService.exoPlayer.playWhenReady = true
            PlayService.exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE)
            sportViewModel.sportType.observe(viewLifecycleOwner, RowingLiveActionObserver(this@RowingLiveActionFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
