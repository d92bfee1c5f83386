/*
 * Passes treadmill data to a motion callback's updateTreadmillData only when its speed is nonzero,
 * so frames with a speed of 0.0 are dropped.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.TreadmillData

class TreadmillSpeedUpdate(private val nowData: TreadmillData) : (DeviceMotionDataCallBack) -> Unit{
    override fun invoke(back: DeviceMotionDataCallBack) {
        if (nowData.speed != 0.0){
            back.updateTreadmillData(nowData)
        }
    }
}
