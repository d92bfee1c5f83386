/*
 * Forwards cross trainer data to a motion callback only when its frequency is nonzero, so a frame
 * with a 0.0 step rate is ignored.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.GeneralSportData

class CrossTrainerFrequencyUpdate(private val generalSportData : GeneralSportData) : (DeviceMotionDataCallBack) -> Unit{
    override fun invoke(back: DeviceMotionDataCallBack) {
        if (generalSportData.frequency != 0.0){
            back.upGeneralSportData(generalSportData)
        }
    }
}
