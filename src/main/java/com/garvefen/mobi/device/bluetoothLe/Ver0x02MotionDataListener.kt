/*
 * Ignores empty payloads. Any other payload is wrapped in a Ver0x02MachineStatusListener and
 * passed to isNotNull with the motion callback.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.tools.isNotNull

class Ver0x02MotionDataListener(private val service: BluetoothLeService) : Function1<ByteArray, Unit>{

    override fun invoke(data: ByteArray) {
        if (data.isNotEmpty()) {
            isNotNull(service.deviceMotionDataCallBack, Ver0x02MachineStatusListener(data, service))
        }
    }
}
