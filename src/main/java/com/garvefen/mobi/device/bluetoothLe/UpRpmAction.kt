/*
 * Wraps one cadence reading as a call on DeviceMotionDataCallBack: readings in range are forwarded
 * unchanged, and anything else becomes a fixed RPM that depends on the current device type.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.tools.getDeviceType

class UpRpmAction(private val rpm: Double) : (DeviceMotionDataCallBack) -> Unit {
    override fun invoke(callback: DeviceMotionDataCallBack) {
        // The value is truncated only for the range test, so 0.9 becomes 0 and takes the fallback,
        // while 200.7 becomes 200 and is forwarded as 200.7.
        val intRpm = rpm.toInt()
        when (intRpm) {
            in 1..200 -> callback.updateBikeOrEllipticalRPM(rpm)
            else -> {
                if (getDeviceType() == DeviceType.BIKE.ordinal) callback.updateBikeOrEllipticalRPM(60.0)   //固定RPM60
                if (getDeviceType() == DeviceType.ELLIPTICAL_MACHINE.ordinal) callback.updateBikeOrEllipticalRPM(
                    30.0
                )   //固定RPM30
            }

        }
    }
}
