/*
 * Holds a resistance value and passes it to the callback's updateResistance each time it is
 * invoked.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack

class UpdateResistanceAction(private val data: Int) : (DeviceMotionDataCallBack) -> Unit {
    override fun invoke(callback: DeviceMotionDataCallBack) {
        callback.updateResistance(data)
    }
}
