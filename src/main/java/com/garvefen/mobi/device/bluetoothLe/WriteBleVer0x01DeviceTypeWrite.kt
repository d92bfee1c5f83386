/*
 * Write-completion step that sends the stored command bytes to characteristic ffe3 of service
 * 0000ffe0 on the held device, then disconnects that device once this second write completes.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.bleTool.bleWrite
import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.clj.fastble.data.BleDevice
import java.util.Arrays
import timber.log.Timber

class WriteBleVer0x01DeviceTypeWrite(
    private val acquisitionScaleByte: ByteArray,
    private val service: BluetoothLeService,
    private val bleDevice: BleDevice
) : (ByteArray) -> Unit {
    /**
     * The incoming bytes are ignored; only acquisitionScaleByte is logged and written.
     */
    override fun invoke(it: ByteArray) {
        Timber.i("BluetoothLeService-write:${Arrays.toString(acquisitionScaleByte)}")
        service.bleManager.bleWrite(
            bleDevice,
            "0000ffe0-0000-1000-8000-00805f9b34fb",
            "ffe3",
            acquisitionScaleByte,
            {
                //获取设备类型指令写完成，则断开连接
                disconnectDevice(bleDevice.device.address)
            }
        )
    }
}
