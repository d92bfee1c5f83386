/*
 * Copies one decoded treadmill sample into the handler's treadmillData object and passes that
 * object to updateTreadmillData. Two shared boolean refs pick the scaling rules, and they are read
 * when the handler runs rather than when it is built. The run state comes from TreadmillConstant.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.tools.realValue2ShowValue
import kotlin.jvm.internal.Ref

internal class HandlerData20Treadmill(
        private val handler: V2Handler,
        private val speed: Double,
        private val is0x18Treadmill: Ref.BooleanRef,
        private val distance: Double,
        private val calories: Double,
        private val isWillTreadmill: Ref.BooleanRef,
        private val incline: Int,
        private val duration: Int,
        private val frequency: Double,
        private val stepDistance: Double) : (DeviceMotionDataCallBack) -> Unit {
    override fun invoke(p1: DeviceMotionDataCallBack) {
        handler.treadmillData.run {
            state = TreadmillConstant.treadmillState
            this.speed = this@HandlerData20Treadmill.speed
            // When is0x18Treadmill is set, distance and calories are multiplied by ten, so 1.5 is
            // stored as 15.0.
            this.distance = if (is0x18Treadmill.element) this@HandlerData20Treadmill.distance * 10 else this@HandlerData20Treadmill.distance
            this.calories = if (is0x18Treadmill.element) this@HandlerData20Treadmill.calories * 10 else this@HandlerData20Treadmill.calories
            // When isWillTreadmill is set, incline goes through realValue2ShowValue before it is
            // stored.
            this.incline = if (isWillTreadmill.element) realValue2ShowValue(this@HandlerData20Treadmill.incline) else this@HandlerData20Treadmill.incline
            this.duration = this@HandlerData20Treadmill.duration
            this.frequency = this@HandlerData20Treadmill.frequency
            // With zero speed or zero frequency, stepDistance keeps whatever value treadmillData
            // already held.
            if (0.0 != this@HandlerData20Treadmill.speed && 0.0 != this@HandlerData20Treadmill.frequency) {
                this.stepDistance = this@HandlerData20Treadmill.stepDistance
            }
            p1.updateTreadmillData(this)
        }
    }

}
