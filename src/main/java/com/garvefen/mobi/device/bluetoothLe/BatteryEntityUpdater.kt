/*
 * Copies the first byte of a battery frame, as a signed Int, into the given device entity's
 * battery field.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.entity.MobiDeviceEntity

class BatteryEntityUpdater(private val bytes: ByteArray) : (MobiDeviceEntity) -> Unit{
    override fun invoke(entity: MobiDeviceEntity) {
        entity.battery = bytes[0].toInt()
    }
}
