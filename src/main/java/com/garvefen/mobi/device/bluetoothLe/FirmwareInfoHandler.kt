/*
 * Forwards each received payload, together with the captured characteristic's UUID as a string, to
 * the service's getDeviceFirmwareInformation; nothing else happens here.
 */
package com.garvefen.mobi.device.bluetoothLe

import android.bluetooth.BluetoothGattCharacteristic
import kotlin.jvm.functions.Function1

class FirmwareInfoHandler(
    private val bleService: BluetoothLeService,
    private val characteristic: BluetoothGattCharacteristic
):Function1<ByteArray,Unit> {

    override fun invoke(it: ByteArray) {
        //获取设备基本信息
        bleService.getDeviceFirmwareInformation(it,characteristic.uuid.toString())
    }

}
