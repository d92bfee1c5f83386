/*
 * Drives a Bluetooth LE fitness machine through the fff0 service. handlerData subscribes to fff1
 * for cadence frames. Once that subscription succeeds it marks the current device entity
 * connected, picks elliptical or bike from the name and writes a weight frame to fff2. Only after
 * that write succeeds does a one-second loop start resending the resistance frame. controlDevice
 * changes the shared huanTongRes that the loop reads, and destroyHandler cancels both the loop and
 * the fff1 subscription.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.base.util.LOG
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.MobiDeviceConstant
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleNotify
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleWrite
import com.garvefen.mobi.device.bluetoothLe.bleTool.getToUuid
import com.garvefen.mobi.device.bluetoothLe.bleTool.isNotify
import com.garvefen.mobi.device.data.DeviceControl
import com.garvefen.mobi.device.tools.RxTimerUtil
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.saveDeviceName
import com.clj.fastble.data.BleDevice
import timber.log.Timber

class HuanTongHandler : BaseHandler() {
    /**
     * Resistance level sent as the third byte of every periodic frame; it stays 1 until
     * controlDevice sets another value, and toByte keeps only its low 8 bits.
     */
    var huanTongRes = 1
    /**
     * Shared by the weight-write callback that starts the loop and by destroyHandler that stops
     * it.
     */
    private val rxTimer = RxTimerUtil()

    private fun huanTongTimedTask(device: BleDevice) {
        // Resends every second and reads huanTongRes on each tick, so a new level from
        // controlDevice goes out on the next frame. A timer from an earlier weight write is
        // stopped first.
        rxTimer.cancel()
        rxTimer.interval(1000) {
            val head = 32.toByte()
            // 65 or 128 is 193 (0xC1), which becomes -63 as a signed byte.
            val fun1 = (65 or 128).toByte()
            // Last byte is the checksum of the frame
            val total = ((head + fun1 + huanTongRes) % 256).toByte()
            // With huanTongRes 1 the frame is 20 C1 01 00 E2; the sum runs on signed values (32 -
            // 63 + 1 = -30), but -30 as a byte is 0xE2, the same as the unsigned sum 0x20 + 0xC1 +
            // 0x01.
            val data = byteArrayOf(head, fun1, huanTongRes.toByte(), 0, total)
            bleManager.bleWrite(
                bleDevice = device,
                serviceUuid = "0000fff0-0000-1000-8000-00805f9b34fb",
                characteristicUuid = "fff2",
                writeData = data,
                writeSuccess = {
                    Timber.i("BluetoothLeService-onWriteSuccess")
                    val hexBinary = StringBuilder(it.size)

                    for (i in it.indices) {
                        // The hex string is built only for the log; the written bytes are not
                        // changed.
                        hexBinary.append(String.format("%02X ", it[i]))
                    }
                    Timber.i("$hexBinary")
                }
            )
        }
    }

    /**
     * Drops null input and anything shorter than 7 bytes; longer payloads are only logged.
     */
    private fun huantongSendData(data: ByteArray?) {
        if (data == null || data.size < 7) return
        Timber.i(data.contentToString())
    }

    override fun controlDevice(deviceControl: DeviceControl) {
        // Only command code 4 is handled and other codes are ignored; the new level goes out on
        // the loop's next tick, not at once.
        if (deviceControl.commandCode==4) {
            huanTongRes = deviceControl.commandData
            deviceMotionDataCallBack.isNotNull {
                it.updateResistance(deviceControl.commandData)
            }
        }
    }

    override fun destroyHandler() {
        // Stops the periodic frame and the fff1 subscription opened in handlerData before the
        // base teardown runs.
        rxTimer.cancel()
        bleManager.stopNotify(
            currentBleDevice,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "fff1".getToUuid()
        )
        super.destroyHandler()
    }

    override fun handlerData(bleDevice: BleDevice) {
        LOG.I("123","is huan tong device")
        // The base setup runs first, before any subscription is opened here.
        super.handlerData(bleDevice)
        bleManager.bleNotify(
            bleDevice = bleDevice,
            serviceUuid = "0000fff0-0000-1000-8000-00805f9b34fb",
            characteristicUuid = "fff1",
            notifyCharacteristicChanged = {
                if (it.isNotEmpty()) {
                    Timber.i(it.contentToString())
                    val hexBinary = StringBuilder(it.size)
                    for (i in it.indices) {
                        hexBinary.append(String.format("%02X ", it[i]))
                    }
                    // Shorter or longer notifications are logged but never parsed.
                    if (it.size != 12) return@bleNotify
                    // A frame whose second byte is zero is skipped, so no RPM update is sent for
                    // it.
                    if (it[1] != 0.toByte()) {
                        // The two bytes are written as hex digits and then read as a decimal
                        // number: bytes 0x01 and 0x20 give "120", which becomes 120.0; any digit
                        // A–F makes the parse fail and the RPM falls back to 0.0.
                        val string = String.format("%X%02X", it[2], it[3])
                        val rpm = string.toDoubleOrNull() ?: 0.0
                        Timber.i("BluetoothLeService-RPM: $rpm")
                        upRpm(rpm)
                    }
                }
            },
            {
                Timber.i("BluetoothLeService-didConnectHuantong:onNotifySuccess")
                // Elliptical machine for "MOBI-E" names, bike otherwise
                val mobiDeviceType = if (bleDevice.name.contains("MOBI-E")) {
                    MobiDeviceType(2, 0)
                } else {
                    MobiDeviceType(1, 1)
                }
                // Set before the entity is filled in and the connection is reported.
                ResistanceConstant.resistanceMode = 1
                // If no current entity exists, the connection is not reported, but the device name
                // is still saved and the weight frame is still sent.
                MobiDeviceInfo.currentMobiDeviceEntity?.let { mobiDeviceEntity ->
                    mobiDeviceEntity.deviceType = mobiDeviceType
                    mobiDeviceEntity.second = false
                    mobiDeviceEntity.battery = -1
                    mobiDeviceEntity.connectStatus = true
                    mobiDeviceEntity.connectTime = System.currentTimeMillis()
                    notifyConnectDeviceSuccess(mobiDeviceEntity)
                }

                saveDeviceName(mobiDeviceType.deviceTypeIndex)
                deviceMotionDataCallBack.isNotNull {
                    if (mobiDeviceType.deviceTypeIndex < 4) {
                        it.updateDeviceType(mobiDeviceType)
                    }
                }
                val mobiDeviceWeight = MobiDeviceConstant.INSTANCE.userWeight
                // A weight of 70 gives 154.3 pounds, then 154, which is 0x9A as a byte; above 255
                // pounds, only the low 8 bits are kept.
                val mobiDeviceWeightPounds = (mobiDeviceWeight * 2.2046226).toInt().toByte()
                val mobiDeviceWeightKG = mobiDeviceWeight.toByte()
                // For weight 70 the frame is 40 00 9A 46 20, because 64 + 154 + 70 = 288 and 288 %
                // 256 = 32.
                val weightData = byteArrayOf(
                    64,
                    0,
                    mobiDeviceWeightPounds,
                    mobiDeviceWeightKG,
                    ((64 + mobiDeviceWeightPounds + mobiDeviceWeightKG) % 256).toByte()
                )
                // The resistance loop starts only from this write's success callback, so a failed
                // weight write leaves the machine with no resistance frames.
                bleManager.bleWrite(
                    bleDevice = bleDevice,
                    serviceUuid = "0000fff0-0000-1000-8000-00805f9b34fb",
                    characteristicUuid = "fff2",
                    writeData = weightData,
                    writeSuccess = {
                        Timber.i("BluetoothLeService-weight write success")
                        val hexBinary = StringBuilder(it.size)

                        for (i in it.indices) {
                            hexBinary.append(String.format("%02X ", it[i]))
                        }
                        Timber.i("$hexBinary")
                        huanTongTimedTask(bleDevice)
                    }
                )
            }
        ) {
            // This trailing callback looks through the device's GATT services for other notify
            // characteristics.
            val services = bleManager.getBluetoothGattServices(bleDevice)
            if (!services.isNullOrEmpty()) {
                services.forEach { service ->
                    val uuid = service.uuid.toString()
                    // Only these three service UUIDs are examined; characteristics on other
                    // services are not subscribed.
                    when (uuid) {
                        "0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffc0-0000-1000-8000-00805f9b34fb", "0000fff0-0000-1000-8000-00805f9b34fb" -> {
                            // Matching ffe4, fff4 or ffe1 characteristics are subscribed, but
                            // their data goes only to huantongSendData, which logs it and never
                            // updates RPM or resistance.
                            service.characteristics.forEach {
                                it.isNotify("ffe4") {
                                    bleManager.bleNotify(
                                        bleDevice = bleDevice,
                                        serviceUuid = uuid,
                                        characteristicUuid = "ffe4",
                                        notifyCharacteristicChanged = {datas->
                                            huantongSendData(datas)
                                        }
                                    )
                                }
                                it.isNotify("fff4") {
                                    bleManager.bleNotify(
                                        bleDevice = bleDevice,
                                        serviceUuid = uuid,
                                        characteristicUuid = "fff4",
                                        notifyCharacteristicChanged = {datas->
                                            huantongSendData(datas)
                                        }
                                    )
                                }
                                it.isNotify("ffe1") {
                                    bleManager.bleNotify(
                                        bleDevice = bleDevice,
                                        serviceUuid = uuid,
                                        characteristicUuid = "ffe1",
                                        notifyCharacteristicChanged = {datas->
                                            huantongSendData(datas)
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
