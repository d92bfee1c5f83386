/*
 * Behaves like FtmsTrainingStatusUpdater: each payload goes unchanged to the service's
 * updateFTMSTrainingStatus, with no parsing here.
 */
package com.garvefen.mobi.device.bluetoothLe

import kotlin.jvm.functions.Function1

class FtmsTrainingStatusUpdaterSecond(
    private val bleService:BluetoothLeService
):Function1<ByteArray, Unit>{
    override fun invoke(it: ByteArray) {
        bleService.updateFTMSTrainingStatus(it)
    }
}
