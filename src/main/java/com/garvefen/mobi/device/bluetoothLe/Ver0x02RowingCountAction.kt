/*
 * Acts on an interval held in a shared Ref.IntRef, choosing a branch by the current device type.
 * For rowing machines, it feeds the interval to service.rowingAnalysis and passes a snapshot of
 * the results to the motion callback. For bikes and ellipticals, it turns the interval into
 * cadence. Other device types do nothing.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.event.PingEvent
import com.garvefen.mobi.device.tools.getDeviceType
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import kotlin.jvm.internal.Ref

class Ver0x02RowingCountAction(
        private val service: BluetoothLeService,
        private val during: Ref.IntRef
): Function0<Unit>{
    override fun invoke() {
        when (getDeviceType()) {
            DeviceType.ROWING_MACHINE.value -> {
                // append must run before the fields below are read, so that the snapshot reflects
                // this interval.
                service.rowingAnalysis.append(during.element)

                // The arguments are positional and must follow the constructor order of
                // RowingInstantData.
                val tempInstantData = RowingInstantData(
                        service.rowingAnalysis.state,
                        service.rowingAnalysis.speed,
                        service.rowingAnalysis.spm,
                        service.rowingAnalysis.caloriePerSecond,
                        service.rowingAnalysis.graphValue,
                        service.rowingAnalysis.backTime,
                        service.rowingAnalysis.pullTime,
                        service.rowingAnalysis.power,
                        service.rowingAnalysis.strokeEnergy,
                        service.rowingAnalysis.strokeDistance,
                        service.rowingAnalysis.pullLength,
                        service.rowingAnalysis.maxF,
                        service.rowingAnalysis.avgF
                )
                isNotNull(service.deviceMotionDataCallBack, Ver0x02RowingInstantDataAction(
                        tempInstantData
                ))
            }
            DeviceType.BIKE.value, DeviceType.ELLIPTICAL_MACHINE.value -> {
                // A zero interval would make the division infinite, so a PingEvent is sent on the
                // state machine bus instead.
                if (during.element != 0) {
                    // interval in ms per magnet pass -> revolutions per minute
                    val rpm = 60.0 / during.element * 1000 / service.numberMagnets
                    service.upRpm(rpm)
                } else {
                    SportStateMachineBus.send(PingEvent)
                }
            }
        }
    }
}
