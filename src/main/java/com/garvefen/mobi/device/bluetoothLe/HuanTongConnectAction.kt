/*
 * Runs once the machine's notifications are set up. It picks the machine type from the device
 * name, marks the current device entity as connected and reports it, then saves the name and
 * passes the type on. Last, it writes the user's weight to characteristic fff2, and the write's
 * success callback starts the service's timed task.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.MobiDeviceConstant
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleWrite
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.saveDeviceName
import com.clj.fastble.data.BleDevice
import timber.log.Timber

class HuanTongConnectAction(private val bleDevice: BleDevice,private val service :BluetoothLeService): () -> Unit{
    override fun invoke() {
        Timber.i("BluetoothLeService-didConnectHuantong:onNotifySuccess")
        val deviceType = when (bleDevice.name.contains("MOBI-E")) {
            // elliptical machine
            true -> MobiDeviceType (2, 0)
            // bike
            else -> MobiDeviceType (1, 1)
        }
        ResistanceConstant.resistanceMode = 1
        // This block is skipped when there is no current entity, so no success notification is
        // sent, but the name save and the weight write still run.
        MobiDeviceInfo.currentMobiDeviceEntity?.apply {
            this.deviceType = deviceType
            this.second = false
            this.battery = -1
            this.connectStatus = true
            this.connectTime = System.currentTimeMillis()
            service.notifyConnectDeviceSuccess(this)
        }
        saveDeviceName(deviceType.deviceTypeIndex)
        isNotNull(service.deviceMotionDataCallBack, HuanTongDeviceTypeCallback(deviceType))
        // weight packet: header, weight in pounds, weight in kilograms, checksum
        val weightDouble = MobiDeviceConstant.userWeight * 2.2046226
        val weightByte = weightDouble.toInt().toByte()
        val weightByte2 = MobiDeviceConstant.userWeight.toByte()
        val enableWeight = byteArrayOf(
            0x40, 0x00, weightByte, weightByte2, ((0x40 + weightByte + weightByte2) % 0x100).toByte()
        )
        service.bleManager.bleWrite(bleDevice,"0000fff0-0000-1000-8000-00805f9b34fb","fff2",enableWeight,
            HuanTongWeightWriteCallback(service,bleDevice)
        )
    }
}
