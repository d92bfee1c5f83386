/*
 * Bound service that owns one ExoPlayer for the dumbbell workout screens. A client binds, gets
 * this service from the binder that onBind returns, and reads exoPlayer. The player is stopped and
 * released when the service is destroyed, so clients must not use it after that.
 */
package com.jalmezo.sport.ui.main.dumbbell.workout

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import common.util.BikeSportHelper

class DumbbellPlayerService : Service() {

    companion object {

        const val DEFAULT_MODE = 0
    }

    // 2: repeat all, 0: repeat off
    fun toRepeatMode(loopMode: Boolean) = if (loopMode) {
        2
    } else {
        0
    }

    /**
     * Hands the bound client this service. onBind returns a new instance on every call.
     */
    inner class MyBannerServiceBinder : Binder() {
        fun getService(): DumbbellPlayerService = this@DumbbellPlayerService
    }

    //------------------------- state --------------------------
    val exoPlayer: ExoPlayer by lazy {
        // Built on first read with the application context from BikeSportHelper, not the service,
        // using the default renderers and extractors.
        val context = BikeSportHelper.getApp()
        val builder = SimpleExoPlayer.Builder(
            context,
            DefaultRenderersFactory(
                context
            ) ,
            DefaultExtractorsFactory()
        )
        builder.build()

    }

    //------------------------- override --------------------------
    override fun onBind(intent: Intent?): IBinder? {
        // Each bind gets a new binder, but every binder returns this same service, so all clients
        // share one exoPlayer.
        return MyBannerServiceBinder()
    }

    override fun onDestroy() {
        stopSelf()
        // Stop comes before release. Reading the lazy exoPlayer here builds it first if no client
        // ever did.
        exoPlayer.stop()
        exoPlayer.release()
        super.onDestroy()
    }
}
