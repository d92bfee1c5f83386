/*
 * Receives a battery frame and, via isNotNull on the current device entity, applies
 * BatteryEntityUpdater to it.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.tools.isNotNull

object BatteryDataListener : (ByteArray) -> Unit{
    override fun invoke(bytes: ByteArray) {
        MobiDeviceInfo.currentMobiDeviceEntity.isNotNull(BatteryEntityUpdater(bytes))
    }
}
