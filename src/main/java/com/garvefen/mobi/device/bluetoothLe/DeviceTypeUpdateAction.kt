/*
 * Passes the entity's current deviceType to the listener's updateDeviceType each time it is
 * invoked.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack

internal class DeviceTypeUpdateAction(
    private val callback: DeviceMotionDataCallBack,
    private val thisApply: MobiDeviceEntity
) : () -> Unit {
    override fun invoke() {
        callback.updateDeviceType(thisApply.deviceType)
    }
}
