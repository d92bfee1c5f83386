/*
 * Builds a BleVersionNotifier for the device and service UUID, then schedules it through
 * RxTimerUtil. Devices whose name contains MB-HW wait 2000; all others use 0.
 */
package com.garvefen.mobi.device.bluetoothLe

import app.mobi.bluetooth.BleVersionNotifier
import com.garvefen.mobi.device.tools.RxTimerUtil
import com.clj.fastble.data.BleDevice

/**
 * 该类主要用来延迟处理执行命令
 * */
class Ver0x01DeviceTimerAction(
        private val bleDevice: BleDevice,
        private val service: BluetoothLeService,
        private val uuidService: String?
) : Function0<Unit> {

    override fun invoke() {
        // MB-HW devices are handled after a 2 second delay
        val delay = bleDevice.name != null && bleDevice.name.contains("MB-HW")
        val time = if (delay) 2000 else 0
        val timer = RxTimerUtil()
        val ppp = BleVersionNotifier(service, bleDevice, uuidService)
        timer.timer(time, ppp)
    }
}
