/*
 * Drives a fitness machine over the 0x02 BLE protocol. After connection it walks the device's GATT
 * services and starts reads and notification subscriptions for the characteristics it knows; on
 * teardown it stops those same subscriptions. Outgoing commands enter through controlDevice and
 * setCurMachineStatus and first pass a one-time unlock write to 88ff. bleVer0x02Control then
 * encodes each one either as a control packet on 880f or as a length-prefixed instruction on 8903.
 * The unlock flag and the cached machine status are the state shared by these paths, and every
 * write is skipped when no device is current.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.base.ext.toast
import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.MobiDeviceHardwareConstant
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.bluetoothLe.BLEConstant
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleNotify
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleRead
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleWrite
import com.garvefen.mobi.device.bluetoothLe.bleTool.getToUuid
import com.garvefen.mobi.device.bluetoothLe.bleTool.isNotify
import com.garvefen.mobi.device.bluetoothLe.bleTool.isRead
import com.garvefen.mobi.device.data.DeviceControl
import com.garvefen.mobi.device.data.DeviceInfo
import com.garvefen.mobi.device.data.InteractionInstructions
import com.garvefen.mobi.device.tools.getLength
import com.garvefen.mobi.device.tools.trueOrFalse
import com.clj.fastble.data.BleDevice
import timber.log.Timber

class V2Handler : BaseHandler() {
    /**
     * Cached machine status: setCurMachineStatus sends nothing when the new status equals it.
     * Nothing in this class assigns it after the initial 0.
     */
    internal var machineStatus = 0
    /**
     * Defaults to 1; this class never reads or changes it after that.
     */
    internal var numberMagnets = 1
    /**
     * Becomes true once the 88ff unlock write calls back; while it is false, every command first
     * repeats that unlock write. Nothing in this class resets it, destroyHandler included.
     */
    internal var isUnlock0x02VerBLe = false

    /**
     * Stops the ten subscriptions that handlerData may start: battery level 2a19, heart rate 2a37,
     * 8902, 8a01 and six on service 8800. The calls are unconditional, so they are issued even for
     * characteristics the device lacked, and they run before the base teardown.
     */
    override fun destroyHandler() {

        bleManager.stopNotify(
            currentBleDevice,
            "0000180f-0000-1000-8000-00805f9b34fb",
            "2a19".getToUuid()
        )
        bleManager.stopNotify(
            currentBleDevice,
            "0000180d-0000-1000-8000-00805f9b34fb",
            "2a37".getToUuid()
        )

        bleManager.stopNotify(
            currentBleDevice,
            "00008900-0000-1000-8000-00805f9b34fb",
            "8902".getToUuid()
        )

        bleManager.stopNotify(
            currentBleDevice,
            "00008a00-0000-1000-8000-00805f9b34fb",
            "8a01".getToUuid()
        )

        bleManager.stopNotify(
            currentBleDevice,
            "00008800-0000-1000-8000-00805f9b34fb",
            "880e".getToUuid()
        )

        bleManager.stopNotify(
            currentBleDevice,
            "00008800-0000-1000-8000-00805f9b34fb",
            "8811".getToUuid()
        )

        bleManager.stopNotify(
            currentBleDevice,
            "00008800-0000-1000-8000-00805f9b34fb",
            "8812".getToUuid()
        )

        bleManager.stopNotify(
            currentBleDevice,
            "00008800-0000-1000-8000-00805f9b34fb",
            "8813".getToUuid()
        )

        bleManager.stopNotify(
            currentBleDevice,
            "00008800-0000-1000-8000-00805f9b34fb",
            "8814".getToUuid()
        )

        bleManager.stopNotify(
            currentBleDevice,
            "00008800-0000-1000-8000-00805f9b34fb",
            "88e1".getToUuid()
        )

        super.destroyHandler()
    }

    /**
     * Lets the base handler process the device first, then starts work per known service. Each
     * read or subscription is issued from inside an isRead or isNotify check on a characteristic,
     * given the short id it targets.
     */
    override fun handlerData(bleDevice: BleDevice) {
        LOG.I("123", "is V2 Device")
        super.handlerData(bleDevice)


        // Services whose UUID matches none of the branches below are ignored.
        bleManager.getBluetoothGattServices(bleDevice).forEach { service ->
            val list = service.characteristics
            LOG.I("123", "connectBleVer0x02Device   uuid:${service.uuid}")
            when (service.uuid.toString()) {
                "0000180a-0000-1000-8000-00805f9b34fb" -> {
                    // Device Information service: unlike the other branches, every characteristic
                    // passing the isRead check is read. Its full UUID string is handed on, so
                    // getDeviceFirmwareInformation can tell model, serial and firmware apart.
                    for (characteristic in list) {
                        characteristic.isRead {
                            bleManager.bleRead(
                                bleDevice,
                                "0000180a-0000-1000-8000-00805f9b34fb",
                                characteristic.uuid.toString(),
                                { data ->
                                    getDeviceFirmwareInformation(data, characteristic.uuid.toString())
                                }
                            )
                        }
                    }
                }
                "0000180f-0000-1000-8000-00805f9b34fb" -> {
                    // Battery service: battery level 2a19 is read once and also subscribed to for
                    // later changes.
                    list.forEach { characteristic ->
                        characteristic.isRead("2a19") {
                            bleManager.bleRead(
                                bleDevice,
                                "0000180f-0000-1000-8000-00805f9b34fb",
                                "2a19",
                                HandlerData2Data.instance
                            )
                        }
                        characteristic.isNotify("2a19") {
                            bleManager.bleNotify(
                                bleDevice,
                                "0000180f-0000-1000-8000-00805f9b34fb",
                                "2a19",
                                HandlerData3Lambda
                            )
                        }
                    }
                }
                "0000180d-0000-1000-8000-00805f9b34fb" -> {
                    // Heart Rate service: only the measurement characteristic 2a37 is subscribed
                    // to, and its callback receives this handler.
                    list.forEach { characteristic ->
                        characteristic.isNotify("2a37") {
                            bleManager.bleNotify(
                                bleDevice,
                                "0000180d-0000-1000-8000-00805f9b34fb",
                                "2a37",
                                HandlerData4Lambda(this)
                            )
                        }
                    }
                }
                "00008900-0000-1000-8000-00805f9b34fb" -> {
                    // 8901 is read once, and 8902 delivers notifications.
                    list.forEach { characteristic ->
                        characteristic.isRead("8901") {
                            bleManager.bleRead(
                                bleDevice,
                                "00008900-0000-1000-8000-00805f9b34fb",
                                "8901",
                                HandlerData5Lambda
                            )
                        }
                        characteristic.isNotify("8902") {
                            bleManager.bleNotify(
                                bleDevice,
                                "00008900-0000-1000-8000-00805f9b34fb",
                                "8902",
                                HandlerData6Lambda
                            )
                        }
                    }
                }
                "00008a00-0000-1000-8000-00805f9b34fb" -> {
                    list.forEach { characteristic ->
                        characteristic.isNotify("8a01") {
                            bleManager.bleNotify(
                                bleDevice,
                                "00008a00-0000-1000-8000-00805f9b34fb",
                                "8a01",
                                HandlerData7Lambda
                            )
                        }
                    }
                }
                "00008800-0000-1000-8000-00805f9b34fb" -> {
                    // Main machine service: 8801 to 8808 are one-shot reads, while 880e, 8811,
                    // 8813, 8814 and 88e1 are subscriptions. Several callbacks are built with this
                    // handler so they can reach its internal state.
                    list.forEach { characteristic ->
                        characteristic.isRead("8801") {
                            bleManager.bleRead(
                                bleDevice,
                                "00008800-0000-1000-8000-00805f9b34fb",
                                "8801",
                                HandlerData8Lambda
                            )
                        }
                        characteristic.isRead("8802") {
                            bleManager.bleRead(
                                bleDevice,
                                "00008800-0000-1000-8000-00805f9b34fb",
                                "8802",
                                HandlerDataCallback(this)
                            )
                        }
                        characteristic.isRead("8803") {
                            bleManager.bleRead(
                                bleDevice,
                                "00008800-0000-1000-8000-00805f9b34fb",
                                "8803",
                                machineTypeReader
                            )
                        }
                        characteristic.isRead("8804") {
                            bleManager.bleRead(
                                bleDevice,
                                "00008800-0000-1000-8000-00805f9b34fb",
                                "8804",
                                signalAcquisitionScaleHandler
                            )
                        }
                        characteristic.isRead("8805") {
                            bleManager.bleRead(
                                bleDevice,
                                "00008800-0000-1000-8000-00805f9b34fb",
                                "8805",
                                MagnetCountHandler(this)
                            )
                        }
                        characteristic.isRead("8806") {
                            bleManager.bleRead(
                                bleDevice,
                                "00008800-0000-1000-8000-00805f9b34fb",
                                "8806",
                                resistanceRangeHandler
                            )
                        }
                        characteristic.isRead("8807") {
                            bleManager.bleRead(
                                bleDevice,
                                "00008800-0000-1000-8000-00805f9b34fb",
                                "8807",
                                treadmillSpeedHandler
                            )
                        }
                        characteristic.isRead("8808") {
                            bleManager.bleRead(
                                bleDevice,
                                "00008800-0000-1000-8000-00805f9b34fb",
                                "8808",
                                treadmillInclineHandler
                            )
                        }
                        characteristic.isNotify("880e") {
                            bleManager.bleNotify(
                                bleDevice,
                                "00008800-0000-1000-8000-00805f9b34fb",
                                "880e",
                                TreadmillDataReceiver(this)
                            )
                        }
                        // The only subscription in this method given a failure callback, which is
                        // built with the device being connected.
                        characteristic.isNotify("8811") {
                            bleManager.bleNotify(
                                bleDevice,
                                "00008800-0000-1000-8000-00805f9b34fb",
                                "8811",
                                RowingDataReceiver(this),
                                notifyFailure = HandlerData17NotifyFailure(bleDevice)
                            )
                        }
                        // 8812 gets both an initial read and a subscription, each with its own
                        // callback.
                        characteristic.isRead("8812") {
                            bleManager.bleRead(
                                bleDevice,
                                "00008800-0000-1000-8000-00805f9b34fb",
                                "8812",
                                HandlerData18Data(this)
                            )
                        }
                        characteristic.isNotify("8812") {
                            bleManager.bleNotify(
                                bleDevice,
                                "00008800-0000-1000-8000-00805f9b34fb",
                                "8812",
                                HandlerData19Data(this)
                            )
                        }
                        characteristic.isNotify("8813") {
                            bleManager.bleNotify(
                                bleDevice,
                                "00008800-0000-1000-8000-00805f9b34fb",
                                "8813",
                                HandlerData20Lambda(this)
                            )
                        }
                        characteristic.isNotify("8814") {
                            bleManager.bleNotify(
                                bleDevice,
                                "00008800-0000-1000-8000-00805f9b34fb",
                                "8814",
                                HandlerData21Lambda(this)
                            )
                        }
                        characteristic.isNotify("88e1") {
                            bleManager.bleNotify(
                                bleDevice,
                                "00008800-0000-1000-8000-00805f9b34fb",
                                "88e1",
                                HandlerData22Lambda
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 设备信息服务 (180a) 读取的型号、序列号、固件版本写入当前设备
     */
    internal fun getDeviceFirmwareInformation(data: ByteArray, uuid: String) {
        // Every 180a value is treated as UTF-8 text and logged, whether or not it is stored below.
        val value = String(data, Charsets.UTF_8)
        Timber.i("BluetoothLeService-characteristic :$uuid : $value")
        LOG.I("123", "getDeviceFirmwareInformation  characteristic :$uuid : $value")
        // uuid is the full characteristic UUID string, so each short id is expanded with getToUuid
        // before comparing. Any other Device Information characteristic (2a24 model, 2a25 serial
        // and 2a26 firmware are handled) only produces the log lines above.
        when (uuid) {
            "2a24".getToUuid() -> {
                LOG.I("123", "2a24  modelNumber=$value   cur=${MobiDeviceInfo.currentMobiDeviceEntity}")
                // Nothing is stored when there is no current device entity.
                MobiDeviceInfo.currentMobiDeviceEntity?.modelNumber = value
            }
            "2a25".getToUuid() -> {
                LOG.I("123", "2a25  serialNumber=$value   cur=${MobiDeviceInfo.currentMobiDeviceEntity}")
                MobiDeviceInfo.currentMobiDeviceEntity?.serialNumber = value
            }
            "2a26".getToUuid() -> {
                LOG.I("123", "2a26  firmareVersion=$value   cur=${MobiDeviceInfo.currentMobiDeviceEntity}")
                MobiDeviceInfo.currentMobiDeviceEntity?.firmwareVersion = value
            }
        }
    }

    /**
     * Frames an instruction as [type, payload length, payload...] and writes it to 8903 on service
     * 8900. For example, the fold command with payload [1] becomes [3, 1, 1]. The length byte is
     * the payload size cut to 8 bits. This method does no unlock itself; when reached through
     * bleVer0x02Control it runs after one.
     */
    fun appUserInteractionInstructionsVer0x02(data: InteractionInstructions) {
        val bytes = byteArrayOf(
            data.instructionType.toByte(),
            data.instruction.size.toByte()
        ) + data.instruction
        // Skipped entirely when no device is current; the write callback only logs.
        currentBleDevice?.run {
            bleManager.bleWrite(
                this,
                "00008900-0000-1000-8000-00805f9b34fb",
                "8903",
                bytes,
                { LOG.I("123", ".appUserInteractionInstructionsVer0x02Callback") }
            )
        }
    }

    /**
     * Every command waits for the write-permission unlock, then is encoded by bleVer0x02Control.
     */
    override fun controlDevice(deviceControl: DeviceControl) {
        unlock0x02VerBLeDeviceWritePermission { bleVer0x02Control(deviceControl) }
    }

    /**
     * Maps a command code to bytes. Codes 1 to 4 go to 880f as control packets, 6 writes the
     * device type, and 7 to 11 become instructions on 8903. Code 5 and any other unlisted code
     * send nothing.
     */
    private fun bleVer0x02Control(control: DeviceControl) {
        when (control.commandCode) {
            // Status command: commandData 0, 1 and 2 become the single bytes 3, 4 and 5; any other
            // value writes nothing. setCurMachineStatus sends its status through this case.
            1 -> {
                when (control.commandData) {
                    0 -> writeBleVer0x02(byteArrayOf(3))
                    1 -> writeBleVer0x02(byteArrayOf(4))
                    2 -> writeBleVer0x02(byteArrayOf(5))
                }
            }
            // Three-byte packet [0, getLength of the value, value]. The value byte keeps only the
            // low 8 bits, so 300 would go out as 44.
            2 -> {
                writeBleVer0x02(
                    byteArrayOf(
                        0,
                        control.commandData.getLength().toByte(),
                        control.commandData.toByte()
                    )
                )
            }
            // Worked example: -5 becomes 128 + 5 = 133, which is 0x85, with the high bit set and
            // the magnitude 5 in the low bits. Non-negative values pass unchanged. getLength is
            // taken from the converted value, so it sees 133 rather than -5.
            3 -> {
                // 负数时置最高位作为符号位
                val realCommandData =
                    if (control.commandData < 0) 128 - control.commandData else control.commandData
                writeBleVer0x02(
                    byteArrayOf(
                        1,
                        realCommandData.getLength().toByte(),
                        realCommandData.toByte()
                    )
                )
            }
            // Same packet shape with leading byte 2; that first byte is what tells codes 2, 3 and
            // 4 apart on 880f.
            4 -> {
                writeBleVer0x02(
                    byteArrayOf(
                        2,
                        control.commandData.getLength().toByte(),
                        control.commandData.toByte()
                    )
                )
            }
            6 -> {
                writeBleVer0x02DeviceType(control.deviceInfo)
            }
            7 -> {
                //是否有折叠
                if (TreadmillConstant.supportFold) {
                    // Sends the opposite of the stored fold state as instruction type 3:
                    // foldedState 1 sends 0, and any other value sends 1. The stored state is not
                    // changed here.
                    val foldedState = if (TreadmillConstant.foldedState == 1) 0 else 1
                    appUserInteractionInstructionsVer0x02(
                        InteractionInstructions(
                            3,
                            byteArrayOf(foldedState.toByte())
                        )
                    )
                } else {
                    toast("不支持折叠")
                }
            }
            // Instruction type 4, sub-type 0, followed by a big-endian 16-bit value. commandData
            // 1000 gives a high byte of 3 and a low byte of 232 (0x03E8). Only values 0 to 65535
            // fit the two bytes.
            8 -> {
                appUserInteractionInstructionsVer0x02(
                    InteractionInstructions(
                        4, byteArrayOf(
                            0,//距离类型
                            (control.commandData / 256).toByte(),
                            (control.commandData % 256).toByte()
                        )
                    )
                )
            }
            // Same layout as code 8 with sub-type 1.
            9 -> {
                appUserInteractionInstructionsVer0x02(
                    InteractionInstructions(
                        4, byteArrayOf(
                            1,//距离类型
                            (control.commandData / 256).toByte(),
                            (control.commandData % 256).toByte()
                        )
                    )
                )
            }
            10 -> {
                // Scaled by 10 before splitting, so 25 becomes 250 and is sent as bytes 0 and 250.
                // Given the two-byte limit, inputs above 6553 no longer fit.
                val realCommandData = control.commandData * 10

                appUserInteractionInstructionsVer0x02(
                    InteractionInstructions(
                        4, byteArrayOf(
                            2,//距离类型
                            (realCommandData / 256).toByte(),
                            (realCommandData % 256).toByte()
                        )
                    )
                )
            }
            // Instruction type 5 with payload [0, value]; only the low 8 bits of commandData are
            // sent.
            11 -> {
                appUserInteractionInstructionsVer0x02(
                    InteractionInstructions(
                        5,
                        byteArrayOf(
                            0,
                            control.commandData.toByte()
                        )
                    )
                )
            }
            else -> {
            }
        }
    }

    /**
     * 先写入设备类型 (8802)，成功后再写入采集比例 (8804)
     *
     * @param deviceInfo 設備信息
     */
    private fun writeBleVer0x02DeviceType(deviceInfo: DeviceInfo) {

        // Both payloads are built up front, with deviceType, deviceSubType and acquisitionScale
        // each cut to their low 8 bits. Nothing is written when no device is current.
        currentBleDevice?.run {

            val data1 = byteArrayOf(
                deviceInfo.deviceType.toByte(),
                deviceInfo.deviceSubType.toByte()
            )

            val data2 = byteArrayOf(
                deviceInfo.acquisitionScale.toByte()
            )
            // The callback's parameter shadows the outer data1, so the hex log shows the bytes
            // handed to the callback rather than the payload built above.
            bleManager.bleWrite(
                this,
                "00008800-0000-1000-8000-00805f9b34fb",
                "8802",
                data1,
                { data1 ->
                    Timber.i(
                        "BluetoothLeService-characteristic 8802: " +
                                data1.joinToString(" ") { String.format("%02X", it) }
                    )
                    // The acquisition scale write is issued only from inside the 8802 callback, so
                    // the two writes never overlap. Its own callback only logs.
                    bleManager.bleWrite(
                        this,
                        "00008800-0000-1000-8000-00805f9b34fb",
                        "8804",
                        data2,
                        { LOG.I("123", "0321 8804") }
                    )
                }
            )
        }
    }

    /**
     * The control packets from codes 1 to 4 all go through here to 880f. Nothing is written when
     * no device is current.
     */
    private fun writeBleVer0x02(bytes: ByteArray) {
        currentBleDevice?.run {
            bleManager.bleWrite(this, "00008800-0000-1000-8000-00805f9b34fb", "880f", bytes, Ver0x02WriteLogger)
        }
    }

    /**
     * 0x02 版本的设备写入前需先解锁写入权限，解锁后才执行回调
     */
    private fun unlock0x02VerBLeDeviceWritePermission(unlockCallback: () -> Unit) {

        // Until the flag is set, each call writes the unlock instruction to 88ff and defers the
        // command to that write's callback; once set, commands run at once. Commands arriving
        // before the first unlock calls back each send their own unlock write.
        isUnlock0x02VerBLe.trueOrFalse({
            unlockCallback()
        },
            {
                // With no current device the unlock is not attempted, and the pending command is
                // dropped.
                currentBleDevice?.run {
                    bleManager.bleWrite(
                        this,
                        "00008800-0000-1000-8000-00805f9b34fb",
                        "88ff",
                        BLEConstant.UNLOCK_INSTRUCTION,
                        {
                            // The flag is set before the command runs, so any command issued from
                            // within it skips the unlock.
                            isUnlock0x02VerBLe = true
                            unlockCallback()
                        }
                    )
                }
            })
    }

    /**
     * The base handler always receives the status. The device itself is commanded only when the
     * status differs from machineStatus and bit 1 of intervalValue is set.
     */
    override fun setCurMachineStatus(status: Int) {
        LOG.E(
            "123",
            "setCurMachinStatus  status=$status    cach=$machineStatus    8801 [0] intervalValue=${MobiDeviceHardwareConstant.intervalValue}"
        )
        super.setCurMachineStatus(status)
        if (machineStatus == status) return
        // Infix calls bind left to right, so this reads as (intervalValue shr 1) and 1.
        // intervalValue 2 or 3 passes; 0 or 1 does not.
        if ((MobiDeviceHardwareConstant.intervalValue shr 1 and 1) == 1)
            // The status travels as command code 1, so only statuses 0, 1 and 2 lead to a write.
            unlock0x02VerBLeDeviceWritePermission { bleVer0x02Control(DeviceControl(1, status)) }
    }

    /**
     * Chooses an action from intervalValue: 1 runs ping, 2 or 3 runs interval, and any other
     * value, 0 included, runs neither. Callers may pass their own actions in place of the
     * defaults.
     */
    fun judgmentIntervalValue(
        ping: () -> Unit = DefaultPingAction,
        interval: () -> Unit = DefaultIntervalAction
    ) {
        when (MobiDeviceHardwareConstant.intervalValue) {
            1 -> {
                ping()
            }
            2, 3 -> {
                interval()
            }
        }
    }
}
