/*
 * Deletes the stored device by address before inserting it again, then marks the heart-rate state
 * as connected once both database calls return.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceState

suspend fun saveHeartRateDevice(device: MobiDeviceEntity){
    val db = MobiDB.getDatabase().deviceDao()
    db.deleteDevice(device.address)
    db.insert(device)
    MobiDeviceInfo.heartRateDeviceConnectState = MobiDeviceState.CONNECTED
}
