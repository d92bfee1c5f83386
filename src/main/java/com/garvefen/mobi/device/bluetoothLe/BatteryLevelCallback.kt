/*
 * Hands a BatteryLevelSetter built from each payload to isNotNull on the current device entity.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.tools.isNotNull

internal object BatteryLevelCallback : (ByteArray) -> Unit {
    override fun invoke(data: ByteArray) {
        MobiDeviceInfo.currentMobiDeviceEntity.isNotNull(BatteryLevelSetter(data))
    }
}
