/*
 * Wraps four dumbbell counters into a DumbbellData and delivers it through upDumbbellData. The
 * order duration, totalNumber, fewActions, actionNumber is passed straight through by position, so
 * it must stay aligned with the DumbbellData constructor.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.DumbbellData

internal class HandlerData20Dumbbell(
        private val duration: Int,
        private val totalNumber: Int,
        private val fewActions: Int,
        private val actionNumber: Int
) : (DeviceMotionDataCallBack) -> Unit {
    override fun invoke(p1: DeviceMotionDataCallBack) {
        p1.upDumbbellData(DumbbellData(
                duration, totalNumber, fewActions, actionNumber
        ))
    }

}
