/*
 * Wraps a DeviceControl as an action that passes its commandData to a motion-data callback's
 * updateResistance.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.DeviceControl

private class HuanTongControlAction(
    private val deviceControl: DeviceControl,
) : (DeviceMotionDataCallBack) -> Unit {
    override fun invoke(back: DeviceMotionDataCallBack) {
        back.updateResistance(deviceControl.commandData)
    }
}
