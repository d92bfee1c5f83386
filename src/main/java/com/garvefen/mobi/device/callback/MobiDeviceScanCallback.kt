package com.garvefen.mobi.device.callback

import com.garvefen.mobi.device.data.ScanDevice

/**
 * Results of BleScanDevice.startScanMobiDevice: each device advertising one of the module's services, then the
 * outcome of the scan (SCAN_RES_TYPE_NONE, SCAN_RES_TYPE_MOBI, or the number of other devices seen).
 */
interface MobiDeviceScanCallback {
    fun onScanDeviceResult(result: ScanDevice)

    fun onScanFinishedResults(count: Int)
}
