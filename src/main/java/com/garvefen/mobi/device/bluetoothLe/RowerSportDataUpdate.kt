/*
 * Forwards rower sport data to a motion callback unconditionally, with no frequency or speed
 * check.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.GeneralSportData

class RowerSportDataUpdate(private val generalSportData: GeneralSportData) : (DeviceMotionDataCallBack) -> Unit{
    override fun invoke(back: DeviceMotionDataCallBack) {
        back.upGeneralSportData(generalSportData)
    }
}
