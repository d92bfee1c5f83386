/*
 * Wraps a DeviceControl as a no-argument action that sends it through the service's 0x02 control
 * path.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.data.DeviceControl

private class ControlDeviceAction(
    private val service: BluetoothLeService,
    private val deviceControl: DeviceControl,
) : () -> Unit {
    override fun invoke() {
        service.bleVer0x02Control(deviceControl)
    }
}
