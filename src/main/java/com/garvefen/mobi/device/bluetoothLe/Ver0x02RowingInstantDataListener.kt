/*
 * Delivers a prepared RowingInstantData to a DeviceMotionDataCallBack with the extra flag set to
 * true. Ver0x02RowingIntervalAction uses this form.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.RowingInstantData

class Ver0x02RowingInstantDataListener(private val tempInstantData: RowingInstantData) : Function1<DeviceMotionDataCallBack, Unit>{
    override fun invoke(back: DeviceMotionDataCallBack) {
        back.updateInstantData(tempInstantData, true)
    }
}
