/*
 * Works like BatteryLevelCallback, but hands the payload to a BatteryLevelSetterTwo for the
 * current device entity.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.tools.isNotNull

internal object BatteryLevelCallbackTwo : (ByteArray) -> Unit {
    override fun invoke(data: ByteArray) {
        MobiDeviceInfo.currentMobiDeviceEntity.isNotNull(BatteryLevelSetterTwo(data))
    }
}
