/*
 * Ping path for one decoded value, branching on the current device type. For the rowing machine it
 * updates handler.rowingAnalysis and passes a full RowingInstantData snapshot through
 * RowingInstantDataCallback. For the bike and the elliptical it turns the value into rpm for
 * handler.upRpm, or sends PingEvent to SportStateMachineBus when the value is 0. Other device
 * types are ignored.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.event.PingEvent
import com.garvefen.mobi.device.tools.getDeviceType
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import kotlin.jvm.internal.Ref

class RowingPingAction(
        private val handler: V2Handler,
        private val during: Ref.IntRef
):Function0<Unit>{
    override fun invoke() {
        // The type is read once, so every branch compares the same value.
        val deviceType = getDeviceType()
        if (deviceType == DeviceType.ROWING_MACHINE.value) {
            // append runs first, so the snapshot below reads results that include this sample.
            handler.rowingAnalysis.append(rowingTimes = during.element)
            val instant = RowingInstantData(
                    state = handler.rowingAnalysis.state,
                    speed = handler.rowingAnalysis.speed,
                    spm = handler.rowingAnalysis.spm,
                    caloriePerSecond = handler.rowingAnalysis.caloriePerSecond,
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
                    backCall = RowingInstantDataCallback(
                            instant = instant
                    )
            )
        } else if (deviceType == DeviceType.BIKE.value || deviceType == DeviceType.ELLIPTICAL_MACHINE.value) {
            // A value of 0 yields no rpm; it is reported as PingEvent instead.
            if (during.element != 0) {
                // Example: during 500 with numberMagnets 2 gives 60.0 / 500 * 1000 / 2 = 60.0.
                // numberMagnets comes from MagnetCountHandler.
                val rpm = 60.0 / during.element * 1000 / handler.numberMagnets
                handler.upRpm(rpm)
            } else {
                LOG.I(tag = "123", msg = "v2 send PingEvent")
                SportStateMachineBus.send(PingEvent)
            }
        }
    }
}
