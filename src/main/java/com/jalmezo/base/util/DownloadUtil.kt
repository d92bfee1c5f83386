package com.jalmezo.base.util

import app.sport.BikeSportHelper
import b.p.a.c_2
import b.p.a.e_2
import b.p.a.g.i.g_2
import b.p.a.g.i.h_2
import okhttp3.OkHttpClient
import java.util.HashMap
import java.util.concurrent.TimeUnit

class DownloadUtil {

    init {
        val builder = e_2.a(BikeSportHelper.appContext())
        builder.d = OkHttpClientFactory()
        builder.e = ConnectionFactory()
        val okDownload = builder.a()
        // Register the configured downloader as the single global instance
        if (e_2.j != null) {
            throw IllegalArgumentException("OkDownload must be null.")
        }
        // Checked again under the lock because another thread may set e_2.j after the first check.
        // Either check throwing means a second DownloadUtil cannot be built.
        synchronized(e_2::class.java) {
            if (e_2.j != null) {
                throw IllegalArgumentException("OkDownload must be null.")
            }
            e_2.j = okDownload
        }
    }

    private val mDownloadMap = HashMap<String, c_2>()

    /**
     * Null ids acts on every entry and empties the map but deletes no k() file. Listed ids not in
     * the map are skipped.
     */
    fun deleteTasks(ids: List<String>?) {
        if (ids == null) {
            mDownloadMap.values.forEach {
                it.j()
            }
            mDownloadMap.clear()
        } else {
            ids.forEach {
                mDownloadMap.remove(it)?.apply {
                    j()
                    k()?.apply { if (exists()) delete() }
                }
            }
        }
    }

    companion object {

        /**
         * Synchronized lazy so the init block runs only once, since a second construction would
         * throw.
         */
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DownloadUtil() }

        @JvmStatic
        fun getInstance() = instance
    }

    class ConnectionFactory : h_2() {
        override fun a(
            task: c_2,
            info: b.p.a.g.e.c_2,
            store: b.p.a.g.e.h_2
        ): g_2 = b.p.a.g.i.a(task, info, store)
    }

    class OkHttpClientFactory : b.p.a.g.f.a.b_2 {
        override fun a(url: String): b.p.a.g.f.a {
            return b.p.a.g.f.b_2(
                synchronized(b.p.a.g.f.b_2.a::class.java) {
                    (OkHttpClient.Builder()
                        .connectTimeout(180, TimeUnit.SECONDS)
                        .readTimeout(180, TimeUnit.SECONDS)
                        .writeTimeout(180, TimeUnit.SECONDS))?.build() ?: OkHttpClient()
                }, url)
        }
    }
}
