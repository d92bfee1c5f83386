package com.garvefen.devicemanager.ui.main.download

/**
 * The states of a DownloadManager download, as DownloadInfo reports them.
 */
enum class DownloadStatus {
    STATUS_PENDING,
    STATUS_RUNNING,
    STATUS_PAUSED,
    STATUS_SUCCESSFUL,
    STATUS_FAILED
}
