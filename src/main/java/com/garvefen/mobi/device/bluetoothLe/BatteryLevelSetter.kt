/*
 * Writes the payload's first byte, widened with toInt, into the entity's battery field, so the
 * payload needs at least one byte.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.entity.MobiDeviceEntity

internal class BatteryLevelSetter(private val data: ByteArray) : Function1<MobiDeviceEntity, Unit> {
    override fun invoke(mobiDeviceEntity: MobiDeviceEntity) {
        mobiDeviceEntity.battery = data[0].toInt()
    }
}
