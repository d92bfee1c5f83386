package com.jalmezo.sport.ui.main.dumbbell.workout

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import b.l.a.b.i1
import b.l.a.b.j0
import b.l.a.b.k0
import b.l.a.b.s1.e_2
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
     * Carries no methods. onBind returns a new instance on every call.
     */
    inner class LocalBinder : Binder()

    //------------------------- state --------------------------
    private val exoPlayer: k0 by lazy {
        val context = BikeSportHelper.getApp()
        val builder = i1.b_2(
            context,
            j0(
                context
            ) ,
            e_2()
        )
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.o)
        builder.o = true
         i1(builder)

    }

    //------------------------- override --------------------------
    override fun onBind(intent: Intent?): IBinder? {
        return LocalBinder()
    }

    /**
     * Reading exoPlayer here builds it if it was never used, so it is always created and then
     * released.
     */
    override fun onDestroy() {
        stopSelf()
        exoPlayer.stop()
        // After release the lazy value is not rebuilt, so the player must not be used again.
        exoPlayer.release()
        super.onDestroy()
    }
}
