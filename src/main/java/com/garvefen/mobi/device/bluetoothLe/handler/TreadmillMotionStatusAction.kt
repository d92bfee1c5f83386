/*
 * Maps the first payload byte to a machine status: 0, 1 and 2 set handler.machineStatus to the
 * same number and report STOP, START and MANUAL_PAUSE to the callback.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.sportstatemachineInterface.SportState

class TreadmillMotionStatusAction(private val data: ByteArray, private val handler: V2Handler, private val back: DeviceMotionDataCallBack):Function0<Unit>{
    override fun invoke() {
        // Any other byte matches no branch, so machineStatus stays unchanged and nothing is
        // reported.
        when(data[0]){
            0x00.toByte() ->{
                handler.machineStatus = 0
                back.updateMachineStatus(SportState.STOP)
            }
            0x01.toByte() ->{
                handler.machineStatus = 1
                back.updateMachineStatus(SportState.START)
            }
            0x02.toByte() ->{
                handler.machineStatus = 2
                back.updateMachineStatus(SportState.MANUAL_PAUSE)
            }
        }
    }
}
