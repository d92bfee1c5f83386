/*
 * Passes each received payload unchanged to the service's updateFTMSTrainingStatus; this class
 * does no parsing of its own.
 */
package com.garvefen.mobi.device.bluetoothLe

import kotlin.jvm.functions.Function1

class FtmsTrainingStatusUpdater(
    private val bleService:BluetoothLeService
):Function1<ByteArray,Unit> {

    override fun invoke(it: ByteArray) {
        bleService.updateFTMSTrainingStatus(it)
    }
}
