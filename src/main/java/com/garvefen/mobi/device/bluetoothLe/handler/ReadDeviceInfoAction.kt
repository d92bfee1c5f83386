/*
 * Deferred action: when invoked, it logs the characteristic and starts a BLE read of it under a
 * fixed service UUID. The result goes to FirmwareInfoCallback, which hands it to
 * V2Handler.getDeviceFirmwareInformation.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import android.bluetooth.BluetoothGattCharacteristic
import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleRead
import com.clj.fastble.data.BleDevice

class ReadDeviceInfoAction(
        private val characteristic: BluetoothGattCharacteristic,
        private val handler: V2Handler,
        private val bleDevice: BleDevice
):Function0<Unit>{
    override fun invoke() {
        LOG.I(tag = "123", msg = " characteristic=$characteristic  ${characteristic.uuid}")
        // The characteristic UUID is passed as the same toString() text that FirmwareInfoCallback
        // later reports, so both name it alike.
        handler.bleManager.bleRead(
                bleDevice = bleDevice,
                serviceUuid = "0000180a-0000-1000-8000-00805f9b34fb",
                characteristicUuid = "${characteristic.uuid}",
                readSuccess = FirmwareInfoCallback(handler, characteristic))
    }
}
