package com.jalmezo.base.util

import app.common.DownloadTaskListener
import common.util.BikeSportHelper
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.breakpoint.DownloadStore
import com.liulishuo.okdownload.core.connection.DownloadConnection
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection
import com.liulishuo.okdownload.core.file.MultiPointOutputStream
import com.liulishuo.okdownload.core.file.ProcessFileStrategy
import okhttp3.OkHttpClient
import java.io.File
import java.util.HashMap
import java.util.concurrent.TimeUnit

class DownloadUtil {

    init {
        val builder = OkDownload.Builder(BikeSportHelper.appContext())
        builder.connectionFactory(OkHttpClientFactory())
        builder.processFileStrategy(ConnectionFactory())
        val okDownload = builder.build()
        // Register the configured downloader as the single global instance. It throws
        // IllegalArgumentException("OkDownload must be null.") when one is already set, so a second
        // DownloadUtil cannot be built.
        OkDownload.setSingletonInstance(okDownload)
    }

    private val mDownloadMap = HashMap<String, DownloadTask>()

    /**
     * Downloads each URL into the app's files/download folder, one task per URL kept under it
     * for deleteTasks. The callbacks run on the main thread: progress (url, percent, file name),
     * the finished file (url, path, file name) and a failure (url, message).
     */
    fun downloadMore(
        urls: List<String>,
        downloadProgress: (String, Float, String) -> Unit,
        downloadFinish: (String, String, String) -> Unit,
        downloadError: (String, String) -> Unit
    ) {
        // made first: OkDownload takes a path that does not exist yet for a file, not a folder
        val dir = File(BikeSportHelper.appContext().filesDir, "download").apply { mkdirs() }
        urls.forEach { url ->
            val task = DownloadTask.Builder(url, dir).setMinIntervalMillisCallbackProcess(300).build()
            mDownloadMap[url] = task
            task.enqueue(DownloadTaskListener({ u, msg, _ -> downloadError(u, msg) }, this,
                { u, path -> downloadFinish(u, path, File(path).name) }, downloadProgress))
        }
    }

    /**
     * Null ids acts on every entry and empties the map but deletes no task file. Listed ids not in
     * the map are skipped.
     */
    fun deleteTasks(ids: List<String>?) {
        if (ids == null) {
            mDownloadMap.values.forEach {
                it.cancel()
            }
            mDownloadMap.clear()
        } else {
            ids.forEach {
                mDownloadMap.remove(it)?.apply {
                    cancel()
                    file?.apply { if (exists()) delete() }
                }
            }
        }
    }

    companion object {

        /**
         * Synchronized lazy so the init block runs only once, since a second construction would
         * throw.
         */
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DownloadUtil() }

        @JvmStatic
        fun getInstance() = sInstance
    }

    class ConnectionFactory : ProcessFileStrategy() {
        override fun createProcessStream(
            task: DownloadTask,
            info: BreakpointInfo,
            store: DownloadStore
        ): MultiPointOutputStream = MultiPointOutputStream(task, info, store)
    }

    class OkHttpClientFactory : DownloadConnection.Factory {
        override fun create(url: String): DownloadConnection {
            return DownloadOkHttp3Connection.Factory().setBuilder(
                OkHttpClient.Builder()
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
            ).create(url)
        }
    }
}
