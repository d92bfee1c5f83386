/*
 * Maps the first byte of a machine status payload to a stored code and a SportState sent to the
 * callback. 0 stops, 1 starts and 2 is a manual pause. Any other byte leaves both unchanged.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.sportstatemachineInterface.SportState

class Ver0x02MachineStatusAction(
        private val data: ByteArray,
        private val service: BluetoothLeService,
        private val back: DeviceMotionDataCallBack
) : Function0<Unit> {
    override fun invoke() {
        // Only data[0] is read, so the array must hold at least one byte.
        when (data[0]) {
            0x00.toByte() -> {
                service.machineStatus = 0
                back.updateMachineStatus(SportState.STOP)
            }
            0x01.toByte() -> {
                service.machineStatus = 1
                back.updateMachineStatus(SportState.START)
            }
            0x02.toByte() -> {
                service.machineStatus = 2
                back.updateMachineStatus(SportState.MANUAL_PAUSE)
            }
        }
    }
}
