/*
 * Callback that pushes one finished RowingInstantData snapshot to a DeviceMotionDataCallBack
 * through updateInstantData, without the isDetail argument that RowingTempInstantCallback sets.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.RowingInstantData

class RowingInstantDataCallback(
        private val instant: RowingInstantData
):Function1<DeviceMotionDataCallBack, Unit>{
    override fun invoke(back: DeviceMotionDataCallBack) {
        back.updateInstantData(
                data = instant
        )
    }
}
