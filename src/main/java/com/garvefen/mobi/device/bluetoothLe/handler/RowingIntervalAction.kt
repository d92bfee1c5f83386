/*
 * Interval path for one decoded rowing value. It acts only when
 * MobiDeviceHardwareConstant.intervalValue is 3 and the device type is the rowing machine. In that
 * case it feeds the value into handler.rowingAnalysis and copies the analysis results into a
 * RowingInstantData snapshot. It then passes the snapshot, wrapped in RowingTempInstantCallback,
 * to isNotNull with the handler's motion callback. In every other case it does nothing.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.MobiDeviceHardwareConstant
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.tools.getDeviceType
import com.garvefen.mobi.device.tools.isNotNull
import kotlin.jvm.internal.Ref

class RowingIntervalAction(private val handler: V2Handler, private val during: Ref.IntRef):Function0<Unit>{
    override fun invoke() {
        if (MobiDeviceHardwareConstant.intervalValue == 3) {
            if (getDeviceType() == DeviceType.ROWING_MACHINE.value) {
                // append must run before the snapshot is built, so the fields read below reflect
                // this sample rather than the previous one.
                handler.rowingAnalysis.append(rowingTimes = during.element)
                // caloriePerSecond is fixed at 0.0 here, while RowingPingAction copies the
                // analysis value. The snapshot goes out with isDetail = true.
                val instant = RowingInstantData(
                        state = handler.rowingAnalysis.state,
                        speed = handler.rowingAnalysis.speed,
                        spm = handler.rowingAnalysis.spm,
                        caloriePerSecond = 0.0,
                        graphValue = handler.rowingAnalysis.graphValue,
                        backTime = handler.rowingAnalysis.backTime,
                        pullTime = handler.rowingAnalysis.pullTime,
                        power = handler.rowingAnalysis.power,
                        strokeEnergy = handler.rowingAnalysis.strokeEnergy,
                        strokeDistance = handler.rowingAnalysis.strokeDistance,
                        pullLength = handler.rowingAnalysis.pullLength,
                        maxF = handler.rowingAnalysis.maxF,
                        avgF = handler.rowingAnalysis.avgF
                )
                isNotNull(
                        params = handler.deviceMotionDataCallBack,
                        backCall = RowingTempInstantCallback(
                                tempInstantData = instant
                        )
                )
            }
        }
    }
}
