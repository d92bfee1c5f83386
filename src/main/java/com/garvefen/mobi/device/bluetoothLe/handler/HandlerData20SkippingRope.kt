/*
 * Builds a SkippingRopData from six skipping-rope values captured at construction and delivers it
 * through upSkippingRopeData. The arguments are positional, so their order must match the
 * SkippingRopData constructor.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.SkippingRopData

internal class HandlerData20SkippingRope(
        private val duration: Int,
        private val calories: Double,
        private val totalNumber: Int,
        private val frequency: Double,
        private val interrupts: Int,
        private val continuousJump: Int
) : (DeviceMotionDataCallBack) -> Unit {
    override fun invoke(p1: DeviceMotionDataCallBack) {
        p1.upSkippingRopeData(
                SkippingRopData(
                        duration, calories, totalNumber, frequency, interrupts, continuousJump
                )
        )
    }
}
