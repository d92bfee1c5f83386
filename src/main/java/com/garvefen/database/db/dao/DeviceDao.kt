package com.garvefen.database.db.dao

import com.garvefen.database.db.entity.MobiDeviceEntity

/**
 * Each method is a Kotlin suspend function. Seen from Java (DeviceDao_Impl) it takes a trailing
 * Continuation that receives the result, and the Object return holds either that result or a
 * suspension marker.
 */
interface DeviceDao {
    suspend fun insert(deviceEntity: MobiDeviceEntity)

    suspend fun update(deviceEntity: MobiDeviceEntity)

    suspend fun loadingDevice(deviceId: String?): MobiDeviceEntity?

    suspend fun loadAllDevicesJob(): List<MobiDeviceEntity>

    suspend fun loadLastDeviceJob(): MobiDeviceEntity?

    suspend fun delete(deviceEntity: MobiDeviceEntity)

    suspend fun updateConnectStatus(deviceId: String?, isConnected: Boolean)

    suspend fun deleteDevice(deviceId: String?)
}
