/*
 * Copies the first byte of the captured payload into the given entity's battery field when
 * invoked; an empty payload throws.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.entity.MobiDeviceEntity
import kotlin.jvm.functions.Function1

/**
 * BLE 电池电量更新
 * data[0] = 电量
 */
class BleBatteryHandler(
    private val data: ByteArray
) : Function1<MobiDeviceEntity,Unit>{

    override fun invoke(it: MobiDeviceEntity) {
        it.battery = data[0].toInt()
    }

}
