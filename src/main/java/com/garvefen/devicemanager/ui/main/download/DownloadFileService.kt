/*
 * A bound service that starts a firmware zip download when a client binds with a fileUrl extra,
 * and then watches that download. onBind passes the URL to downFile. downFile enqueues a
 * DownloadManager request into the app-specific Downloads directory and registers a
 * DownloadChangeObserver on the downloads content URI, giving it the shared companion handler. It
 * also registers a DownLoadCompleteReceive at most once per service instance. Both paths end in
 * DownloadInfo objects published on DownloadBus. onDestroy unregisters the observer and the
 * receiver, so they live only as long as the service.
 */
package com.garvefen.devicemanager.ui.main.download

import android.app.DownloadManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Binder
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Message

import com.garvefen.devicemanager.data.event.DownloadBus
import com.garvefen.devicemanager.data.event.DownloadInfo
import com.garvefen.mobi.device.tools.isNotNull

import timber.log.Timber

class DownloadFileService : Service() {
    /**
     * This field is replaced on each downFile call, so it holds only the most recent request.
     */
    internal lateinit var request: DownloadManager.Request


    /**
     * Every onBind returns this binder, and callers reach the service itself through
     * LocalBinder.service.
     */
    private val bleBinder: LocalBinder = LocalBinder()


    private var downloadContentObserver: DownloadChangeObserver? = null
    private lateinit var downLoadManger: DownloadManager
    /**
     * This flag keeps the completion receiver from being registered twice when downFile runs
     * again. It also tells unRegisterBroadcastReceiver whether the lateinit receiver was ever set.
     */
    private var isRegisterReceive = false
    private lateinit var downLoadCompleteReceive: DownLoadCompleteReceive

    private fun downFile(url: String) {
        Timber.d("startDownload")
        downLoadManger =
            getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val apkUri = Uri.parse(url)
        request = DownloadManager.Request(apkUri)
        // The file name is fixed whatever the URL is.
        request.setDestinationInExternalFilesDir(
            applicationContext, Environment.DIRECTORY_DOWNLOADS,
            "firmware.zip"
        )
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setTitle("正在下载蓝牙固件")
        request.setDescription("")
        request.setMimeType("application/zip")
        // The enqueue id is turned into a String here and parsed back to Long for the observer, so
        // the value the observer gets is unchanged.
        val downloadId = downLoadManger.enqueue(request).toString()
        // The observer gets the shared companion handler together with this download's id.
        downloadContentObserver =
            DownloadChangeObserver(
                handler,
                downloadId.toLong(),
                downLoadManger
            )
        registerContentObserver(downloadContentObserver)
        if (!isRegisterReceive) {
            downLoadCompleteReceive = DownLoadCompleteReceive()
            val downloadCompleteIntentFilter = IntentFilter()
            downloadCompleteIntentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            registerReceiver(downLoadCompleteReceive, downloadCompleteIntentFilter)
            isRegisterReceive = true
        }

    }

    private fun registerContentObserver(downloadChangeObserver: DownloadChangeObserver?) {
        downloadChangeObserver?.let {
            // With notifyForDescendants set to true, changes to individual download rows under
            // my_downloads also reach the observer.
            contentResolver.registerContentObserver(
                Uri.parse("content://downloads/my_downloads"),
                true,
                it
            )
        }
    }

    private fun unRegisterBroadcastReceiver() {
        if (isRegisterReceive) {
            unregisterReceiver(downLoadCompleteReceive)
        }
    }

    private fun unRegisterContentObserver() {
        // The observer is nullable because it exists only after a download has been started.
        downloadContentObserver.isNotNull {
            it?.run {
                contentResolver.unregisterContentObserver(this)
            }
        }
    }

    inner class LocalBinder : Binder() {
        internal val service: DownloadFileService
            get() = this@DownloadFileService
    }

    /**
     * Without a fileUrl extra no download is started, but the binder is still returned.
     */
    override fun onBind(intent: Intent): IBinder? {
        val url = intent.getStringExtra("fileUrl")
        url?.let {
            downFile(it)
        }
        return bleBinder
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterContentObserver()
        unRegisterBroadcastReceiver()
        // The reference is cleared after unregistering so the destroyed service keeps no observer.
        downloadContentObserver = null
    }

    companion object {


        /**
         * A single static handler shared by every instance. Messages whose what is 13 carry a
         * DownloadInfo in obj, which is forwarded to DownloadBus, and all other messages are
         * ignored. The no-argument Handler binds to the looper of the thread that first
         * initializes the companion.
         */
        var handler: Handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    13 -> {
                        DownloadBus.send(msg.obj as DownloadInfo)
                    }
                }
            }
        }
    }


}
