/*
 * Android service that enqueues file downloads with the system DownloadManager and reports their
 * progress. startDownload enqueues a request and stores the returned id in the downloadId field
 * and in default SharedPreferences under the URL. On its first call it registers a completion
 * broadcast receiver and a content observer on the downloads provider. Each provider change and
 * each completion broadcast queries the manager by that id, builds a DownloadInfo and sends it
 * through DownloadBus. A terminal status clears downloadId, so later changes send nothing.
 * onStartCommand promotes the service to foreground, and onDestroy unregisters both listeners.
 */
package com.jalmezo.sport.service

import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.getDefaultSharedPreferences
import com.garvefen.base.ext.toSpeedFormat
import com.garvefen.base.spi.IApp
import com.garvefen.base.util.LOG
import com.garvefen.devicemanager.data.event.DownloadBus
import com.garvefen.devicemanager.data.event.DownloadInfo
import com.garvefen.devicemanager.ui.main.download.DownloadStatus
import com.jalmezo.sport.R

class DownloadService : Service() {

    private var notificationChannel: NotificationChannel? = null
    private val binder: DownloadBinder = DownloadBinder()  //返回一个 DownloadBinder 对象
    private var completeReceiver: DownloadCompleteReceiver? = null
    /**
     * Lazy because getSystemService needs the attached base context, which is not available while
     * fields are initialised.
     */
    private val downloadManager: DownloadManager by lazy {
        getSystemService(DOWNLOAD_SERVICE) as DownloadManager
    }
    private var downloadObserver: DownloadObserver? = null
    private val handler = DownloadHandler() //handler对象

    /**
     * Id of the one download being tracked, or null when none is. It is written by startDownload,
     * the observer path and the receiver, and read across them, so writes must be visible to each.
     */
    @Volatile
    private var downloadId: Long? = null//下载对象id

    /**
     * Speed baseline for the observer: 0 means no sample yet, so the first change after
     * startDownload reports no speed.
     */
    var lastUpdateTime: Long = 0L
    var lastBytesDownloaded: Int = 0

    /**
     * Lets a bound client reach this instance and call startDownload or queryDownloadInfo
     * directly.
     */
    inner class DownloadBinder : Binder() {
        val service: DownloadService get() = this@DownloadService
    }




    fun startDownload(url: String) {
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        val downloadInfo = findDownloadInfoByUrl(url)
        // A pending, running or paused record, or a finished one whose file still opens, is reused
        // instead of being enqueued again.
        if (downloadInfo != null) {
            return
        }
        // Registered once per service instance and kept until onDestroy.
        if (completeReceiver == null) {
            completeReceiver =  DownloadCompleteReceiver()
            registerReceiver(completeReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }

        val file = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        LOG.I("123","uri=${Uri.parse(file?.absolutePath)}")
        LOG.I("123","my_downloads  uri=${Uri.parse("content://downloads/my_downloads")}")
        // notifyForDescendants is true, so a change to any row under my_downloads triggers
        // onChange, not only the row for this download.
        if (downloadObserver == null) {
            downloadObserver = DownloadObserver()
            contentResolver.registerContentObserver(
                Uri.parse("content://downloads/my_downloads"), true, downloadObserver!!
            )
        }
        // Reset so the new download's speed is not computed against the previous one's byte count.
        lastUpdateTime = 0
        lastBytesDownloaded = 0
        val request = DownloadManager.Request(Uri.parse(url))  //创建请求
           .apply {
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            setTitle("正在下载实景视频")
            setDescription("文件：" + fileName)
               setDestinationInExternalFilesDir(this@DownloadService, Environment.DIRECTORY_DOWNLOADS, fileName)
        }
        val fileId = downloadManager.enqueue(request)  //下载文件的唯一id
        downloadId = fileId

        // This URL-to-id mapping outlives the service and is the only input findDownloadInfoByUrl
        // starts from.
        getDefaultSharedPreferences(this).edit().putLong(url, fileId).apply()    //使用SharedPreferences文件来保存简单的数据
        LOG.I("123","startDownload fileId=$fileId")
    }


    /**
     * 查找之前是否有下载过
     */
    fun findDownloadInfoByUrl(url: String): DownloadInfo? {
        // -1 marks a URL that was never enqueued. A failed record deletes the mapping and returns
        // null so the caller enqueues again. A successful one is returned only if its local file
        // opens. Any other status is returned as is. If the query finds no row, info is null, the
        // else branch returns null and the mapping stays.
        val fileId = getDefaultSharedPreferences(this).getLong(url, -1L)    //获取SharedPreferences文件中保存的内容
        if (fileId >= 0) {
            val info = queryDownloadInfo(fileId)
            return when (info?.downloadStatus) {
                DownloadStatus.STATUS_FAILED -> {
                    getDefaultSharedPreferences(this).edit().remove(url).apply()
                    return null
                }
                DownloadStatus.STATUS_SUCCESSFUL -> {
                    // fileUri comes from COLUMN_LOCAL_URI. If opening it throws, for example
                    // because the file was deleted, null is returned and startDownload enqueues
                    // again, overwriting the stored id.
                    val uri = Uri.parse(info?.fileUri!!)
                    val stream = try {
                        contentResolver.openInputStream(uri)
                    } catch (e: Exception) {
                        return null
                    }
                    // The stream is opened only to prove the file is readable and is closed at
                    // once.
                    stream?.close()
                    info
                }
                else -> {
                    info
                }
            }
        }
        return null
    }


    /**
     * Runs on the looper of the handler field, which the service builds while being constructed.
     * Speed example: 2000 ms after the previous change and 1,000,000 bytes further on, b / (2000 /
     * 1000.0) gives 500,000 bytes per second, which toSpeedFormat turns into text.
     */
    inner class DownloadObserver: ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            LOG.E("123","onChange  mDownloadId=$downloadId   ")
            val nowTime = System.currentTimeMillis()
            downloadId?.let {
                val downloadInfo = queryDownloadInfo(it)
                val nowBytes = downloadInfo?.bytesDownloaded ?: 0
                if (lastUpdateTime > 0) {
                    val cha = nowTime - lastUpdateTime
                    val b = nowBytes - lastBytesDownloaded

                    val speed = (b / (cha / 1000.0))
                    downloadInfo?.speed = toSpeedFormat(speed)
                }
                // The apply block assigns the tracked id before dispatch. dispatch may then clear
                // downloadId if the status is terminal.
                dispatchDownloadInfo(downloadInfo?.apply { downloadId = it })
                lastBytesDownloaded = downloadInfo?.bytesDownloaded ?: 0
            }
            // Updated even when no download is tracked, so the next tracked change measures from
            // this moment.
            lastUpdateTime = System.currentTimeMillis()

        }

    }

    /**
     * Success and failure are terminal. Clearing downloadId stops the observer and receiver from
     * querying or sending anything more for this download.
     */
    private fun checkDownloadState(downloadInfo: DownloadInfo?) {
        when (downloadInfo?.downloadStatus) {
            DownloadStatus.STATUS_SUCCESSFUL, DownloadStatus.STATUS_FAILED -> {
                LOG.I("123", "checkDownloadState  ${downloadInfo?.downloadStatus}")
                downloadId = null
            }
            else -> {
            }
        }
    }

    /**
     * Sends only while a download is still tracked and the query produced a record. The state
     * check runs even when nothing was sent.
     */
    private fun dispatchDownloadInfo(downloadInfo: DownloadInfo?) {
        if (downloadInfo != null && downloadId != null)
        {
            LOG.I("123","DownloadBus  send  ${downloadInfo.downloadStatus}")
            DownloadBus.send(downloadInfo)
        }
        checkDownloadState(downloadInfo)
    }

    /**
     * 下载完成时收到系统广播，
     * 然后通过保存的 downloadId 查询到下载状态、下载进度等信息
     */
    inner class DownloadCompleteReceiver : BroadcastReceiver() {
        /**
         * The intent's own download id is not read: the tracked id is queried instead, and
         * downloadId is then cleared whatever the status turned out to be.
         */
        override fun onReceive(context: Context?, intent: Intent?) {   //接收到下载完成的广播
            LOG.E("123","onDownloadComplete mDownloadId=${downloadId}")
            downloadId?.let {
                val downloadInfo = queryDownloadInfo(it)?.apply { downloadId = it }
                dispatchDownloadInfo(downloadInfo)
            }
            downloadId = null
        }
    }

    /**
     * 用下载系统提供的 downloadId 去系统里查询下载信息和下载进度
     */
    fun queryDownloadInfo(downloadId: Long): DownloadInfo? {
        // Returns null when no row matches the id or when any column lookup or read throws. The
        // cursor is closed in every case. Manager status codes outside the five mapped ones become
        // STATUS_PENDING.
        val info = DownloadInfo()
        val query = DownloadManager.Query().setFilterById(downloadId)    //查询对象
        var cursor: Cursor? = null
        try {
            cursor = downloadManager.query(query)   //查询返回游标
            if (cursor != null && cursor.moveToFirst()) {
                info.bytesDownloaded =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))    //已经下载的字节数
                // DownloadManager reports -1 here until the total size is known.
                info.bytesTotal =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))    //下载文件的总大小
                info.fileUri =
                    cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)).orEmpty()    //下载文件在本地保存的路径
                info.url =
                    cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI))    //下载原始地址
                info.downloadStatus =
                    when (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                        DownloadManager.STATUS_PAUSED -> DownloadStatus.STATUS_PAUSED
                        DownloadManager.STATUS_PENDING -> DownloadStatus.STATUS_PENDING
                        DownloadManager.STATUS_RUNNING -> DownloadStatus.STATUS_RUNNING
                        DownloadManager.STATUS_SUCCESSFUL -> DownloadStatus.STATUS_SUCCESSFUL
                        DownloadManager.STATUS_FAILED -> DownloadStatus.STATUS_FAILED
                        else -> DownloadStatus.STATUS_PENDING
                    }
            } else {
                return null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            cursor?.close()
        }
        return info
    }

    /**
     * Binding with a "fileUrl" extra starts that download as a side effect. The binder is returned
     * either way.
     */
    override fun onBind(intent: Intent?): IBinder {
        val fileUrl = intent?.getStringExtra("fileUrl")
        fileUrl?.let {
            startDownload(it)
        }
        return binder
    }

    override fun onDestroy() {
        super.onDestroy()
        completeReceiver?.let {
            unregisterReceiver(it)
        }
        completeReceiver = null
        downloadObserver?.let {
            contentResolver.unregisterContentObserver(it)
        }
        downloadObserver = null
        // The channel is set only on Android 8.0 and later after onStartCommand, so only then is
        // there a foreground notification to remove.
        if (notificationChannel != null) {
            stopForeground(STOP_FOREGROUND_REMOVE)
            notificationChannel = null
        }
    }

    /**
     * Each start request creates the channel again and reposts foreground notification 110.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showForegoundNotification()
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * On Android 8.0 and later, creates a channel whose id and name are the same string resource,
     * then posts the foreground notification on it. Below 8.0 it does nothing.
     */
    fun showForegoundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 版本判断 android 8.0 以上
            // 创建一个通知通道
            notificationChannel = NotificationChannel(
                getString(R.string.download_service), getString(R.string.download_service), NotificationManager.IMPORTANCE_HIGH
            )
            val manager = this.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            manager.createNotificationChannel(notificationChannel!!)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationChannel != null) {
                val builder = NotificationCompat.Builder(this, getString(R.string.download_service))
                builder.setContentTitle(getString(R.string.app_name))
                // Uses the icon from an IApp implementation when getAuto returns one, otherwise
                // the launcher drawable.
                val iApp = getAuto(IApp::class)
                builder.setSmallIcon(iApp?.appIcon ?: R.drawable.ic_launcher) //启动器图标
                builder.setContentText(getString(R.string.download_service))
                val notification = builder.build()
                startForeground(110, notification)
            } else {
                showForegoundNotification()
            }

        }
    }
}
