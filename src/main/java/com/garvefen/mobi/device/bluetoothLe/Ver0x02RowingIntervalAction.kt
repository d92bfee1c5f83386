/*
 * Pairs with Ver0x02RowingCountAction over the same IntRef. It acts only when
 * MobiDeviceHardwareConstant.intervalValue is 3 and the device is a rowing machine. It appends the
 * interval to service.rowingAnalysis, builds a RowingInstantData snapshot and sends it through
 * Ver0x02RowingInstantDataListener, which marks the update with true.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.MobiDeviceHardwareConstant
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.tools.getDeviceType
import com.garvefen.mobi.device.tools.isNotNull
import kotlin.jvm.internal.Ref

class Ver0x02RowingIntervalAction(
        private val service: BluetoothLeService,
        private val during: Ref.IntRef
) : Function0<Unit>{

    override fun invoke() {
        // Any other intervalValue, or any device other than a rowing machine, leaves the analysis
        // untouched and sends nothing.
        if (MobiDeviceHardwareConstant.intervalValue == 3) {
            when (getDeviceType()) {
                DeviceType.ROWING_MACHINE.value -> {
                    // The append happens first, so the fields copied below belong to this
                    // interval.
                    service.rowingAnalysis.append(during.element)
                    // The calorie-per-second slot is fixed at 0.0 here, while the count action
                    // copies caloriePerSecond from the analysis.
                    val tempInstantData = RowingInstantData(
                            service.rowingAnalysis.state,
                            service.rowingAnalysis.speed,
                            service.rowingAnalysis.spm,
                            0.0,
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
                    isNotNull(service.deviceMotionDataCallBack, Ver0x02RowingInstantDataListener(
                            tempInstantData
                    ))
                }
            }
        }
    }
}
