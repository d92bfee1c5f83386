/*
 * Delivers a prepared RowingInstantData to a DeviceMotionDataCallBack through the one-argument
 * updateInstantData call, with no extra flag.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.RowingInstantData

class Ver0x02RowingInstantDataAction(private val instant: RowingInstantData) : Function1<DeviceMotionDataCallBack, Unit>{


    override fun invoke(back: DeviceMotionDataCallBack) {
        back.updateInstantData(instant)
    }

}
