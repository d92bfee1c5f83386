/*
 * Turns a machine status payload into sport state changes. The first byte is mapped through
 * MachineStatus.getEnum, and the work runs inside the isNotNull block on the service's motion
 * callback. For stop, safety-key stop and start statuses, the handler sets
 * TreadmillConstant.treadmillState, notifies the callback and writes the same number to
 * bleService.machineStatus. These three stay in step: 0 with STOP, 2 with MANUAL_PAUSE and 1 with
 * START. An empty payload does nothing.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.bluetoothLe.ftms.MachineStatus
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.sportstatemachineInterface.SportState
import kotlin.jvm.functions.Function1

class MachineStatusHandler(
    private val bleService: BluetoothLeService
):Function1<ByteArray,Unit> {

    override fun invoke(it: ByteArray) {
        if (it.isNotEmpty()) {
            bleService.deviceMotionDataCallBack.isNotNull { back ->
                when (MachineStatus.getEnum(it[0])) {
                    MachineStatus.FitnessMachineStoppedOrPausedByUser -> {
                        // The second byte selects stop (0x01) or pause (0x02); any other value
                        // leaves all state untouched.
                        when (it[1]) {
                            0x01.toByte() -> {
                                TreadmillConstant.treadmillState = 0
                                back.updateMachineStatus(SportState.STOP)
                                bleService.machineStatus = 0
                            }
                            0x02.toByte() -> {
                                TreadmillConstant.treadmillState = 2
                                back.updateMachineStatus(
                                    SportState.MANUAL_PAUSE
                                )
                                bleService.machineStatus = 2
                            }
                            else -> {}
                        }
                    }
                    // A safety-key stop is treated like a user stop: state 0 and SportState.STOP,
                    // with no second-byte check.
                    MachineStatus.FitnessMachineStoppedSafetyKey -> {
                        TreadmillConstant.treadmillState = 0
                        back.updateMachineStatus(SportState.STOP)
                        bleService.machineStatus = 0
                    }
                    MachineStatus.FitnessMachineStartedOrResumedByUser -> {
                        TreadmillConstant.treadmillState = 1
                        back.updateMachineStatus(SportState.START)
                        bleService.machineStatus = 1
                    }
                    else -> {}
                }
            }
        }
    }


}
