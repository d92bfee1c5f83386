/*
 * Holds the RowingInstantData object passed in at construction and hands that same object to the
 * callback's updateInstantData on each invocation.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.RowingInstantData
import kotlin.jvm.functions.Function1

class InstantDataUpdater(
    private val instant:RowingInstantData
):Function1<DeviceMotionDataCallBack,Unit> {

    override fun invoke(back: DeviceMotionDataCallBack) {
        back.updateInstantData(instant)
    }

}
