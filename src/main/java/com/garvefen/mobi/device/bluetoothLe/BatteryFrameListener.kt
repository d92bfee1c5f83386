package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.tools.isNotNull

/**
 * Hands the current device entity, through isNotNull, to a BatteryEntityUpdater built from this
 * frame.
 */
object BatteryFrameListener : (ByteArray) -> Unit{
    override fun invoke(bytes: ByteArray) {
        MobiDeviceInfo.currentMobiDeviceEntity.isNotNull(BatteryEntityUpdater(bytes))
    }
}
