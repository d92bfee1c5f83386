/*
 * Forwards one already-decoded dumbbell weight to a motion-data callback through upDumbbellWeight,
 * with no conversion.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack

internal class HandlerData19DumbbellWeight(private val weight: Double)
    : (DeviceMotionDataCallBack) -> Unit {
    override fun invoke(p1: DeviceMotionDataCallBack) {
        p1.upDumbbellWeight(weight)
    }
}
