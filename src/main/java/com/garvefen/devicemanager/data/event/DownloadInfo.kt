/*
 * Mutable download progress record, starting pending at zero bytes.
 */
package com.garvefen.devicemanager.data.event

import com.garvefen.devicemanager.ui.main.download.DownloadStatus

data class DownloadInfo(
    var fileUri: String = "",

    var bytesDownloaded: Int = 0,

    var bytesTotal: Int = 0,

    var downloadStatus: DownloadStatus = DownloadStatus.STATUS_PENDING
) {
    /**
     * Body properties, so data-class equals, hashCode and copy ignore these three.
     */
    var downloadId: Long? = null

    var url:String? = null

    var speed:String = ""
}
