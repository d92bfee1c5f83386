/*
 * Listens for the system's download-complete broadcast, looks up that download's row in
 * DownloadManager and republishes it on DownloadBus. The intent's download id filters the query to
 * one row. Byte counts, local URI and status are copied into a new DownloadInfo, with the platform
 * status mapped onto DownloadStatus. Nothing is sent when no row is found.
 */
package com.garvefen.devicemanager.ui.main.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.garvefen.devicemanager.data.event.DownloadBus
import com.garvefen.devicemanager.data.event.DownloadInfo

class DownLoadCompleteReceive : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
            // If the extra is absent the id falls back to -1, and the moveToFirst check below then
            // decides whether anything is published.
            val downID = intent!!.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            val query = DownloadManager.Query()
            val dm = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            query.setFilterById(downID)
            val cursor = dm.query(query)//执行查询
            if (cursor != null && cursor.moveToFirst()) {
                val downloadInfo = DownloadInfo()
                downloadInfo.bytesDownloaded =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                // The total size column holds -1 while the size is still unknown, so bytesTotal
                // can be negative.
                downloadInfo.bytesTotal =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                // orEmpty turns a null local URI, which a download without a stored file can have,
                // into an empty string, so fileUri is never null.
                downloadInfo.fileUri =
                    cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)).orEmpty()
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                // Each of the four named platform statuses maps to the same-named DownloadStatus,
                // and any other value, including pending, becomes STATUS_PENDING.
                when (status) {
                    DownloadManager.STATUS_RUNNING -> {
                        downloadInfo.downloadStatus = DownloadStatus.STATUS_RUNNING
                    }
                    DownloadManager.STATUS_PAUSED -> {
                        downloadInfo.downloadStatus = DownloadStatus.STATUS_PAUSED
                    }
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        downloadInfo.downloadStatus = DownloadStatus.STATUS_SUCCESSFUL
                    }
                    DownloadManager.STATUS_FAILED -> {
                        downloadInfo.downloadStatus = DownloadStatus.STATUS_FAILED
                    }
                    else -> {
                        downloadInfo.downloadStatus = DownloadStatus.STATUS_PENDING
                    }
                }
                // This is the same bus that DownloadFileService's companion handler posts to, so
                // one subscriber receives both kinds of update.
                DownloadBus.send(downloadInfo)
            }
            // The cursor is closed whether or not a row was found, and a null cursor is skipped.
            cursor?.close()
        }
    }
}
