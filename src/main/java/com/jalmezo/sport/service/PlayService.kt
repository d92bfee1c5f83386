/*
 * Holds one process-wide ExoPlayer and prepares it for a given URI. The player is created lazily
 * by BikeSportHelper from the application instance. playUri chooses a data source by URI scheme.
 * rtmp is prepared without repeat and without touching volume or auto-play. http and https use an
 * HTTP source with a fixed referer header, full volume and auto-play. Anything else uses the
 * default source, repeats all when courseType is 5 and auto-plays as repeatPlay says. The service
 * itself offers no binding.
 */
package com.jalmezo.sport.service

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.Util

import common.util.BikeSportHelper

import com.garvefen.base.ui.base.BaseApplication

class PlayService : Service() {

    companion object {
        /**
         * Created on first access and shared by every caller, so each playUri replaces what the
         * one player was playing.
         */
        val exoPlayer: ExoPlayer by lazy {
            BikeSportHelper.createPlayer(BaseApplication.instance())
        }

        fun playUri(uri: Uri,courseType: Int=5,repeatPlay:Boolean=true) {
            // ExoPlayer prints only messages at or above this level, so this silences its logging.
            Log.setLogLevel(Int.MAX_VALUE)
            when {
                // Case-insensitive prefix checks, tried in order. "https" also matches the "http"
                // prefix and takes that branch.
                uri.scheme?.startsWith("rtmp", true) == true -> {
                    val dataSourceFactory = DefaultDataSourceFactory(
                        BaseApplication.instance(),
                        Util.getUserAgent(BaseApplication.instance(), "com.example.sportapp")
                    )

                    val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)        //创建媒体资源
                        .createMediaSource(uri)
                    exoPlayer.prepare(videoSource)                            //添加资源进播放器
                    exoPlayer.setRepeatMode(0)                          //不循环播放
                }
                uri.scheme?.startsWith("http", true) == true -> {
                    // 添加http请求头
                    val dataSourceFactory = DefaultHttpDataSourceFactory(
                        Util.getUserAgent(BaseApplication.instance(), "com.example.sportapp"),
                        null
                    )
                        .apply {
                            // Sent as a default header on every request made through this factory.
                            defaultRequestProperties.set("referer", "http://api.vendor.example")
                        }

                    val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(uri)
                    exoPlayer.prepare(videoSource)
                    exoPlayer.setRepeatMode(0)
                    (exoPlayer.audioComponent!! as SimpleExoPlayer).volume = 1f          //设置音量
                    exoPlayer.playWhenReady = true                      //是否自动播放
                }
                else -> {
                    val dataSourceFactory = DefaultDataSourceFactory(
                        BaseApplication.instance(),
                        Util.getUserAgent(BaseApplication.instance(), "com.example.sportapp")
                    )

                    val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(uri)
                    exoPlayer.prepare(videoSource)

                    // courseType defaults to 5, so callers that omit it get repeat-all.
                    if (courseType ==5){
                        exoPlayer.setRepeatMode(2)          //循环播放全部
                    }else{
                        exoPlayer.setRepeatMode(0)
                    }

                    (exoPlayer.audioComponent!! as SimpleExoPlayer).volume = 1f
                    // Here repeatPlay decides auto-play, not repetition.
                    exoPlayer.playWhenReady = repeatPlay                  //是否自动播放

                }
            }
        }
    }

    /**
     * Returning null means clients cannot bind; the player is reached through the companion
     * object.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
