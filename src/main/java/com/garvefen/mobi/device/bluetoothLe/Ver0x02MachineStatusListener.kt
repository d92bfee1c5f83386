/*
 * Routes a status payload by the current device type. For treadmills, byte 0 values 0 to 2 become
 * the machine and treadmill state and are reported. Other device types go to
 * judgmentIntervalValue, with a Ver0x02MachineStatusAction as the second argument.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.tools.getDeviceType
import timber.log.Timber

class Ver0x02MachineStatusListener(
        private val data: ByteArray,
        private val service: BluetoothLeService
) : Function1<DeviceMotionDataCallBack, Unit> {
    override fun invoke(back: DeviceMotionDataCallBack) {
        if (getDeviceType() == DeviceType.TREADMILL.value) {

            // Treadmill payloads must hold at least two bytes, since data[1] is read below.
            if (data[0] == 0x00.toByte() || data[0] == 0x01.toByte() || data[0] == 0x02.toByte()) {
                service.machineStatus = data[0]
                TreadmillConstant.treadmillState = data[0]
                back.upTreadmillStatus(TreadmillConstant.treadmillState)
            }
            // This check runs after the byte 0 update, so a byte 1 of 0x02 leaves machineStatus at
            // 0 whatever byte 0 said.
            if (data[1] == 0x02.toByte()) {
                service.machineStatus = 0
                Timber.d("跑步机已急停")
            }
        } else {
            service.judgmentIntervalValue(null, Ver0x02MachineStatusAction(data, service, back))
        }

    }
}
