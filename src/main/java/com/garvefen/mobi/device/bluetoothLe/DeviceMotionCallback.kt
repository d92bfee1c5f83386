/*
 * Forwards the entity's device type to a motion-data listener, and only for certain device types.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.tools.isFalse

internal class DeviceMotionCallback(private val deviceType: DeviceType) : (DeviceMotionDataCallBack) -> Unit {
    override fun invoke(callback: DeviceMotionDataCallBack) {
        // Acts only when the enum ordinal is below 4 or the type is SMALL_EQUIPMENT, and a current
        // entity exists. It then gives isFalse on uninitializedBox the update action.
        if (deviceType.ordinal < 4 || deviceType == DeviceType.SMALL_EQUIPMENT) {
            MobiDeviceInfo.currentMobiDeviceEntity?.let {
                it.uninitializedBox.isFalse(DeviceTypeUpdateAction(callback, it))
            }
        }
    }
}
