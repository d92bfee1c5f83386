/*
 * Stores the first payload byte as the entity's battery value; the payload must hold at least one
 * byte.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.database.db.entity.MobiDeviceEntity

internal class HandlerData2Battery(private val data: ByteArray) : (MobiDeviceEntity) -> Unit {
    override fun invoke(p1: MobiDeviceEntity) {
        p1.battery = data[0].toInt()
    }

}
