/*
 * Callback that pushes a RowingInstantData snapshot to a DeviceMotionDataCallBack with isDetail =
 * true; RowingIntervalAction uses it.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.RowingInstantData

class RowingTempInstantCallback(
        private val tempInstantData: RowingInstantData

):Function1<DeviceMotionDataCallBack, Unit>{
    override fun invoke(back: DeviceMotionDataCallBack) {
        back.updateInstantData(data = tempInstantData, isDetail = true)
    }

}
