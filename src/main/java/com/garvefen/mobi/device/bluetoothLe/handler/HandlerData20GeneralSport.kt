/*
 * Packages decoded general sport values into a GeneralSportData and hands it to the callback's
 * upGeneralSportData. The device type index is read when the handler runs, not when it is
 * constructed.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.GeneralSportData

internal class HandlerData20GeneralSport(
        private val frequency: Double,
        private val speed: Double,
        private val calories: Double,
        private val distance: Double,
        private val duration: Int,
        private val power: Int,
        private val incline: Int,
        private val strokes: Int
) : (DeviceMotionDataCallBack) -> Unit {
    override fun invoke(p1: DeviceMotionDataCallBack) {
        p1.upGeneralSportData(GeneralSportData(
                MobiDeviceInfo.currentMobiDeviceEntity?.deviceType?.deviceTypeIndex ?: -1,
                frequency,
                speed,
                calories,
                distance,
                duration,
                power,
                incline,
                strokes = strokes))
    }
}
