/*
 * Saves a heart-rate device on the IO dispatcher and waits for the save to finish.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.entity.MobiDeviceEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.connectHeartRateDevice(device: MobiDeviceEntity){
    withContext(Dispatchers.IO){
        saveHeartRateDevice(device)
    }
    // Cancels the receiving scope itself, which ends its other coroutines.
    cancel()
}
