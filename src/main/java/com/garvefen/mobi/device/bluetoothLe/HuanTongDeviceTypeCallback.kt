/*
 * Passes the device type on to a motion-data callback only when its index is below 4; higher
 * indexes are dropped.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack

class HuanTongDeviceTypeCallback(private val deviceType :MobiDeviceType): (DeviceMotionDataCallBack) -> Unit{
    override fun invoke(back: DeviceMotionDataCallBack) {
        if (deviceType.deviceTypeIndex<4)
            back.updateDeviceType(deviceType)
    }

}
