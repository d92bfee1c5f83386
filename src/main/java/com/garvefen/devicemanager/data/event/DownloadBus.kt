package com.garvefen.devicemanager.data.event

import com.garvefen.core.bus.BaseBus

/**
 * Carries download progress and completion (DownloadInfo) from the download services to the
 * screens that wait for a file.
 */
object DownloadBus : BaseBus<Any>()
