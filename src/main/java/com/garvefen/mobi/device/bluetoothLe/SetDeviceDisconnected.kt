/*
 * Marks the stored device with this entity's address as disconnected; the passed entity itself is
 * not changed.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity

suspend fun setDeviceDisconnected(needConnectDevice: MobiDeviceEntity){
    MobiDB.getDatabase().deviceDao().updateConnectStatus(needConnectDevice.address, false)
}
