package com.jalmezo.sport.service

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder

import b.l.a.b.a2.o_2
import b.l.a.b.a2.q_2
import b.l.a.b.b2.b0
import b.l.a.b.b2.m_2
import b.l.a.b.i1
import b.l.a.b.k0
import b.l.a.b.w1.s_2

import common.util.BikeSportHelper

import com.garvefen.base.ui.base.BaseApplication

class PlayService : Service() {

    companion object {
        /**
         * One player is shared by the whole process and created on first use with the application
         * instance.
         */
        val exoPlayer: k0 by lazy {
            BikeSportHelper.createPlayer(BaseApplication.instance())
        }

        /**
         * rtmp uris never loop. http uris never loop and always start playing. Other uris loop
         * over all items only for courseType 5, and autoplay follows repeatPlay.
         */
        fun playUri(uri: Uri,courseType: Int=5,repeatPlay:Boolean=true) {
            m_2.a_4 = Int.MAX_VALUE
            when {
                // Scheme checks are case-insensitive prefix matches, so "https" also takes the
                // http branch.
                uri.scheme?.startsWith("rtmp", true) == true -> {
                    val dataSourceFactory = o_2(
                        BaseApplication.instance(),
                        b0.C(BaseApplication.instance(), "com.example.sportapp")
                    )

                    val videoSource = s_2.b_2(dataSourceFactory)        //创建媒体资源
                        .e(uri)
                    exoPlayer.b(videoSource)                            //添加资源进播放器
                    exoPlayer.setRepeatMode(0)                          //不循环播放
                }
                uri.scheme?.startsWith("http", true) == true -> {
                    // 添加http请求头
                    val dataSourceFactory = q_2(
                        b0.C(BaseApplication.instance(), "com.example.sportapp"),
                        null
                    )
                        .apply {
                            // The fixed referer value is put in place before any source is built
                            // from this factory.
                            synchronized(a) {
                                a.b = null
                                a.a.put("referer", "http://api.vendor.example")
                            }
                        }

                    val videoSource = s_2.b_2(dataSourceFactory)
                        .e(uri)
                    exoPlayer.b(videoSource)
                    exoPlayer.setRepeatMode(0)
                    (exoPlayer.s()!! as i1).X(1f)          //设置音量
                    exoPlayer.u(true)                      //是否自动播放
                }
                else -> {
                    val dataSourceFactory = o_2(
                        BaseApplication.instance(),
                        b0.C(BaseApplication.instance(), "com.example.sportapp")
                    )

                    val videoSource = s_2.b_2(dataSourceFactory)
                        .e(uri)
                    exoPlayer.b(videoSource)

                    if (courseType ==5){
                        exoPlayer.setRepeatMode(2)          //循环播放全部
                    }else{
                        exoPlayer.setRepeatMode(0)
                    }

                    (exoPlayer.s()!! as i1).X(1f)
                    exoPlayer.u(repeatPlay)                  //是否自动播放

                }
            }
        }
    }

    /**
     * Not bindable, so playback goes through the companion object.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
