/*
 * Drives one generation of BLE fitness boxes on the 0xFFE0, 0xFFF0 and 0xFFC0 services.
 * handlerData subscribes to up to five notify characteristics, and every notification goes through
 * one frame parser that updates shared device state and forwards figures to listeners. While
 * firstConnect is set, each 0xAB status frame identifies the machine category, sets the resistance
 * limit and mode, and announces the connection. Later frames feed rowing analysis, rpm, heart rate
 * or treadmill figures, chosen by the deviceType code. The last status frame is kept because the
 * resistance and device-type writes echo bytes from it, and controlDevice routes every outgoing
 * command by its code.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.clj.fastble.utils.HexUtil
import com.garvefen.base.ext.toast
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceSubType
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.R
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.RowingMachineConstant
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleNotify
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleWrite
import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.garvefen.mobi.device.bluetoothLe.bleTool.isNotify
import com.garvefen.mobi.device.bluetoothLe.bleTool.toUuid
import com.garvefen.mobi.device.data.DeviceControl
import com.garvefen.mobi.device.data.DeviceInfo
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.event.PingEvent
import com.garvefen.mobi.device.event.TmallCommandsEvent
import com.garvefen.mobi.device.event.UpBleConnectInfoEvent
import com.garvefen.mobi.device.tools.RxTimerUtil
import com.garvefen.mobi.device.tools.deviceType
import com.garvefen.mobi.device.tools.getIncline
import com.garvefen.mobi.device.tools.getRowingSubType
import com.garvefen.mobi.device.tools.isFalse
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.saveDeviceName
import com.garvefen.mobi.device.tools.unsignedByte
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.clj.fastble.data.BleDevice
import timber.log.Timber
import java.util.Arrays

/**
 * Its only own field is ellipticalData. The parser writes the singletons MobiDeviceInfo,
 * ResistanceConstant and TreadmillConstant, and controlDevice reads them, so every subscribed
 * characteristic feeds the same state.
 */
class V1Handler : BaseHandler() {

    /**
     * Holds the last 0xAB frame of at least 11 bytes, stored by reference. It stays null until
     * such a frame arrives, and while it is null the resistance and device-type commands send
     * nothing.
     */
    private var ellipticalData: ByteArray? = null


    /**
     * V1 下发命令
     * */
    private fun bleVer0x01ControlByte(control: DeviceControl) = byteArrayOf(
        0xAB.toByte(),
        control.commandCode.toByte(),
        control.commandData.toByte(),
        0x00,
        control.commandData.toByte(),
        control.commandData.toByte(),
        0x00,
        0x00,
        0x00,
        control.commandData.toByte()
    )

    /**
     * 订阅通知
     *
     * @param bleDevice 当前连接的设备
     * @param serviceUuid 当前连接设备 服务uuid
     * @param characteristicUuid 当前连接设备 特征值uuid
     * */
    fun bleVer0x01DeviceNotifyProcessing(bleDevice: BleDevice, serviceUuid: String, characteristicUuid: String) {
        // The first lambda receives every notification payload and ignores empty ones; the second
        // lambda only logs once the subscription succeeds.
        bleManager.bleNotify(
            bleDevice, serviceUuid, characteristicUuid,
            { data: ByteArray ->
                if (data.isNotEmpty()) {
                    // Short frames are dispatched on their first byte, and each branch checks its
                    // own minimum length before indexing. Frames starting with 0xAB skip this
                    // dispatch and go to the status check below.
                    when (data[0]) {
                        0xAC.toByte() -> {
                            // Only a frame shaped like AC 01 03 xx yy forwards yy; every other
                            // 0xAC frame is dropped.
                            if (data.size > 4 && data[1].toInt() == 0x01 && data[2].toInt() == 0x03) {
                                MobiDeviceBus.send(TmallCommandsEvent(data[4].toInt()))
                            }
                        } // 天猫精灵
                        // Bytes 1 and 2 reach upTreadmillCadence only when at least three bytes
                        // arrived.
                        0xAD.toByte() -> if (data.size > 2) upTreadmillCadence(data[1], data[2])
                        0xAE.toByte() -> {
                            if (data.size > 3 && data[1].toInt() == 0x01) {
                                // Stored as 0..255. controlDevice command 7 compares it with 0x01
                                // to choose its data byte.
                                TreadmillConstant.foldedState = data[3].unsignedByte()
                                Timber.i("BluetoothLeService-收到跑步机 展开/收起 状态！！${TreadmillConstant.foldedState}")
                            }
                        } // 跑步机 展开/收起 状态
                    }
                    // Status frames need 11 bytes because the rpm field below reads bytes 7 to 10.
                    // Longer frames unlock the optional fields read later: bytes 13, 14, 16 and
                    // 17.
                    if (data[0] == 0xAB.toByte() && data.size >= 11) {
                        // Only these status frames are kept: the resistance and device-type writes
                        // copy bytes 3, 4 and 6 from the last one, and send nothing before it.
                        ellipticalData = data
                        MobiDeviceInfo.currentMobiDeviceEntity?.let {
                            // Battery comes from byte 5 only when byte 2 is 0 to 3; any other
                            // value sets it to 0. For example, AB 04 07 .. .. 50 gives 0, not 80.
                            it.battery = if (data[2].toInt() == 0 || data[2].toInt() == 1 || data[2].toInt() == 2 || data[2].toInt() == 3) data[5].toInt() else 0
                        }
                        // This block runs on every status frame until firstConnect is cleared
                        // further down. That happens only for categories whose ordinal is below 4,
                        // inside the deviceMotionDataCallBack block, so until then the connection
                        // event and type setup repeat.
                        if (firstConnect) {
                            // Header 0x03 packs the subtype in the top three bits of byte 6: 0xA3
                            // (163) shr 5 = 5. Every other header reads the subtype straight from
                            // byte 4.
                            val type = if (data[1].toInt() == 0x03) data[6].unsignedByte() shr 5 else data[4].toInt()
                            MobiDeviceInfo.currentMobiDeviceEntity?.apply {
                                // The event carries the decoded subtype, but its index comes from
                                // the entity's existing deviceType, read before that field is
                                // replaced below.
                                MobiDeviceBus.send(
                                    UpBleConnectInfoEvent(
                                        1,
                                        name,
                                        type.toByte(),
                                        deviceType.deviceTypeIndex,
                                        address
                                    )
                                )
                            }
                            // These defaults apply to headers other than 0x03 and 0x04: rowing
                            // machine, limit 24, mode 2.
                            var metric = 24
                            var initState = 2
                            var deviceType = DeviceType.ROWING_MACHINE
                            when (data[1].toInt()) {
                                0x03 -> {
                                    rowingAnalysis.changeType(type.toByte())
                                    initState = 2
                                    metric = 24
                                }
                                0x04 -> {
                                    // For header 0x04, byte 3 selects the machine category and
                                    // byte 4 its subtype.
                                    when (data[3].toInt()) {
                                        0x09 -> {
                                            rowingAnalysis.changeType(data[4])
                                            initState = 0
                                            metric = 24
                                        }
                                        0x0A -> {
                                            deviceType = DeviceType.BIKE
                                            // Example: category 0A with subtype 13 gives BIKE,
                                            // mode 2 and limit 32. Subtype 0x12 gives mode 3 with
                                            // limit 24, and unlisted subtypes give mode 0 with
                                            // limit 24.
                                            initState = when (data[4].toInt()) {
                                                0x01 -> 0
                                                0x12 -> 3
                                                0x13, 0x14 -> 2
                                                0x15, 0x17 -> 3
                                                0x16 -> 2
                                                else -> 0
                                            }
                                            metric = when (data[4].toInt()) {
                                                0x13, 0x14, 0x15, 0x16 -> 32
                                                else -> 24
                                            }
                                        }
                                        0x0B -> {
                                            deviceType = DeviceType.ELLIPTICAL_MACHINE
                                            metric = 24
                                            // metric starts at 24, and only subtype 0x12 lowers it
                                            // to 8 while yielding mode 2. Subtypes 0x11 and 0x13
                                            // give mode 3.
                                            initState = when (data[4].toInt()) {
                                                0x01 -> 0
                                                0x11, 0x13 -> 3
                                                0x12 -> {
                                                    metric = 8
                                                    2
                                                }
                                                else -> 0
                                            }
                                        }
                                        0x0C -> {
                                            deviceType = DeviceType.TREADMILL
                                            initState = 2
                                            // supportFold is written only in this branch, so other
                                            // categories keep whatever value the singleton already
                                            // held.
                                            TreadmillConstant.supportFold = data[4] == 0x12.toByte()
                                            metric = 24
                                        }
                                        else -> {
                                            // An unknown category keeps the rowing-machine default
                                            // and limit 24, flags the box uninitialised and uses
                                            // mode 0. Code 3 frames for this box then show only
                                            // the toast.
                                            toast(MobiDeviceModule.app.getString(R.string.smart_device_data_is_abnormal))
                                            MobiDeviceInfo.currentMobiDeviceEntity?.uninitializedBox =
                                                true
                                            rowingAnalysis.changeType(type.toByte())
                                            initState = 0
                                        }
                                    }
                                }
                            }
                            // The parser writes these singletons only during first-connect
                            // handling, so later status frames do not change the limit or mode.
                            ResistanceConstant.resistanceMax = metric
                            ResistanceConstant.resistanceMode = initState
                            MobiDeviceInfo.currentMobiDeviceEntity?.apply {
                                // The entity's type is replaced with the detected category ordinal
                                // and subtype byte before notifyConnectDeviceSuccess receives the
                                // entity.
                                this.deviceType = MobiDeviceType(
                                    deviceType.ordinal,
                                    type.toByte()
                                )
                                connectStatus = true
                                connectTime = System.currentTimeMillis()
                                this@V1Handler.notifyConnectDeviceSuccess(this)
                            }

                            // saveDeviceName and getRowingSubType take the ordinal of the local
                            // DeviceType chosen above, not the entity's earlier value.
                            saveDeviceName(deviceType.ordinal)
                            MobiDeviceInfo.currentRowingSubType = getRowingSubType(deviceType.ordinal, type)
                            // Any rowing sub-type other than "wind" zeroes the boat setting in
                            // both RowingMachineConstant and rowingAnalysis.
                            if (MobiDeviceInfo.currentRowingSubType != "wind") {
                                RowingMachineConstant.INSTANCE.rowingAnalysisBoat = 0
                                rowingAnalysis.boat = 0
                            }
                            deviceMotionDataCallBack.isNotNull { back ->
                                if (deviceType.ordinal < 4) {
                                    firstConnect = false
                                    MobiDeviceInfo.currentMobiDeviceEntity?.let { entity ->
                                        entity.uninitializedBox.isFalse {
                                            back.updateDeviceType(MobiDeviceType(deviceType.ordinal, type.toByte()))
                                        }
                                    }
                                }
                            }
                            // On a fold-capable box, a command-0 control frame goes out through
                            // controlDevice, the same path user commands take, each time detection
                            // runs.
                            if (TreadmillConstant.supportFold) {
                                controlDevice(DeviceControl(0))
                            }
                        }

                        // Bike and elliptical frames of at least 14 bytes carry the current
                        // resistance in byte 13.
                        if (data[1].toInt() == 0x04 && (data[3].toInt() == 0x0A || data[3].toInt() == 0x0B) && data.size > 13) {
                            updateResistance(data[13].toInt())
                        }
                        // 磁阻设备心率
                        MobiDeviceInfo.currentMobiDeviceEntity?.run {
                            // Heart rate is read from byte 14 only for the 磁阻 subtype, and needs
                            // at least 15 bytes.
                            if (data.size > 14) {
                                when (deviceType.deviceSubtypeName) {
                                    DeviceSubType.磁阻.name -> {
                                        val heart = data[14].unsignedByte()
                                        postHeartData(heart)
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                        // Bytes 7 to 10 form a big-endian 32-bit value: 00 00 03 E8 gives 1000. A
                        // byte 7 of 0x80 or more makes the Int negative.
                        val rpm = (0) or
                                (data[7].unsignedByte() shl 24) or
                                (data[8].unsignedByte() shl 16) or
                                (data[9].unsignedByte() shl 8) or
                                (data[10].unsignedByte())

                        // The branch uses the deviceType Int code; the local DeviceType from
                        // first-connect handling is out of scope here. Codes other than 0 to 3
                        // produce no motion data.
                        when (deviceType) {
                            0 -> {
                                // Header 0x03 frames take the tick-count path when the entity
                                // subtype is 磁阻 or when byte 6 is below 7. Values below 7 are
                                // exactly those whose top three bits, the 0x03 subtype field, are
                                // zero.
                                val newV5Device =
                                    data[1].toInt() == 0x03 && MobiDeviceInfo.currentMobiDeviceEntity?.deviceType?.deviceSubtypeName == DeviceSubType.磁阻.name
                                val envV5Device =
                                    data[1].toInt() == 0x03 && data[6].unsignedByte() < 7
                                if (!newV5Device && !envV5Device) {
                                    // All other frames pass the raw 32-bit value to
                                    // rowingAnalysis.append and report its full set of stroke
                                    // figures.
                                    rowingAnalysis.append(rpm)
                                    val dataAllMagnetic = RowingInstantData(
                                        rowingAnalysis.state, rowingAnalysis.speed, rowingAnalysis.spm,
                                        rowingAnalysis.caloriePerSecond, rowingAnalysis.graphValue,
                                        rowingAnalysis.backTime, rowingAnalysis.pullTime,
                                        rowingAnalysis.power, rowingAnalysis.strokeEnergy,
                                        rowingAnalysis.strokeDistance, rowingAnalysis.pullLength,
                                        rowingAnalysis.maxF, rowingAnalysis.avgF
                                    )
                                    deviceMotionDataCallBack.isNotNull { back ->
                                        back.updateInstantData(dataAllMagnetic)
                                    }
                                } else {
                                    // return@bleNotify ends handling of the whole frame, so the
                                    // treadmill error check at the end is skipped as well.
                                    if (data.size <= 12) {
                                        return@bleNotify
                                    }
                                    // Byte 11 is the high byte and byte 12 the low byte: 01 2C
                                    // gives 300.
                                    val tickCount =
                                        data[12].toInt() and 0xff or (data[11].toInt() and 0xff shl 8)
                                    if (newV5Device) {
                                        // 磁阻
                                        if (tickCount == 0) {
                                            // A zero count from the magnetic model drops the
                                            // frame, so appendOldMagnet never receives 0.
                                            return@bleNotify
                                        }
                                        rowingAnalysis.appendOldMagnet(tickCount)
                                    } else {
                                        // 风水阻
                                        rowingAnalysis.appendOldWater(rpm, tickCount)
                                    }
                                    // Only speed, strokes per minute and calories come from the
                                    // analysis. The state is 3 while speed is positive and 0
                                    // otherwise, and every other figure is sent as 0.0.
                                    val dataAllWind = RowingInstantData(
                                        if (rowingAnalysis.speed > 0) 3 else 0,
                                        rowingAnalysis.speed, rowingAnalysis.spm,
                                        rowingAnalysis.caloriePerSecond, 0.0,
                                        0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0
                                    )
                                    deviceMotionDataCallBack.isNotNull { back ->
                                        back.updateInstantData(dataAllWind)
                                    }
                                }

                            }

                            1, 2 -> {
                                if (rpm != 0) {
                                    // The 32-bit value is used as a divisor: 1000 gives 60.0 and
                                    // 500 gives 120.0. Because the arithmetic is in Double, a
                                    // negative value yields a negative result.
                                    var realRpm = 60.0 / rpm * 1000
                                    MobiDeviceInfo.currentMobiDeviceEntity.isNotNull {
                                        if (it.deviceType.deviceTypeName == DeviceType.ELLIPTICAL_MACHINE.name
                                            && it.deviceType.deviceSubtypeName == DeviceSubType.磁阻.name
                                        ) {
                                            // A magnetic elliptical halves the figure, so 1000
                                            // becomes 30.0.
                                            realRpm /= 2
                                        }
                                    }
                                    upRpm(realRpm)
                                } else {
                                    // A zero value sends PingEvent instead of an rpm update, which
                                    // also keeps the division above from seeing 0.
                                    SportStateMachineBus.send(PingEvent)
                                }
                            }

                            3 -> {
                                // Treadmill figures need at least 17 bytes and a box that is not
                                // flagged uninitialised. A flagged box raises the toast again on
                                // every frame.
                                if (MobiDeviceInfo.currentMobiDeviceEntity?.uninitializedBox == true) {
                                    toast(MobiDeviceModule.app.getString(R.string.smart_device_data_is_abnormal))
                                } else if (MobiDeviceInfo.currentMobiDeviceEntity?.uninitializedBox == false && data.size > 16) {
                                    deviceMotionDataCallBack.isNotNull { back ->
                                        var speed: Double =
                                            data[7].unsignedByte().toDouble().div(10)
                                        if (speed > 20) {
                                            speed = 5.0
                                        }
                                        val heart = data[9].unsignedByte()
                                        postHeartData(heart)
                                        // The raw state byte is published globally through
                                        // TreadmillConstant as well as on treadmillData.
                                        TreadmillConstant.treadmillState = data[5].toInt()
                                        // treadmillData is reused across frames, so fields not
                                        // written here keep their last values. This includes
                                        // frequency when supportFold is false, and stepDistance
                                        // when speed or frequency is 0.
                                        this.treadmillData.apply {
                                            state = data[5].toInt()
                                            this.speed = speed
                                            incline = data[8].getIncline()
                                            if (TreadmillConstant.supportFold) {
                                                frequency = data[10].unsignedByte().toDouble()
                                            }
                                            // Duration, distance and calories are big-endian
                                            // 16-bit pairs. Distance bytes 00 64 give 100 * 10 =
                                            // 1000.0.
                                            duration =
                                                data[11].unsignedByte() * 256 + data[12].unsignedByte()
                                            distance =
                                                ((data[13].unsignedByte() * 256 + data[14].unsignedByte()) * 10).toDouble()
                                            calories =
                                                (data[15].unsignedByte() * 256 + data[16].unsignedByte()).toDouble()
                                            // 速度与步频均不为零时计算步幅
                                            if (speed != 0.0 && frequency != 0.0) {
                                                // 步频单位 步 / min -> 步 / s
                                                // 步幅 = （速度 km / h ） / (步频 步 / s) 单位为 cm
                                                this.stepDistance =
                                                    (speed * 5 / 18 * 60 * 100) / frequency
                                            }
                                        }
                                        // The same object goes to the listener each frame. Speed
                                        // 8.5 with frequency 150 gives a stride of 8.5 * 5 / 18 *
                                        // 60 * 100 / 150 ≈ 94.4.
                                        back.updateTreadmillData(this.treadmillData)
                                    }
                                }
                            }
                        }
                        // 跑步机错误报警
                        MobiDeviceInfo.currentMobiDeviceEntity?.let {
                            // Byte 17 is checked for alarms only on treadmill entities and only
                            // when the frame has at least 18 bytes.
                            if (data.size > 17) {
                                when (it.deviceType.deviceTypeName) {
                                    DeviceType.TREADMILL.name -> handlingErrorCodes(data[17])
                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                }
            },
            {
                Timber.i("BluetoothLeService-didConnectMobiBox::onNotifySuccess")
            }
        )

    }

    /**
     * Codes 1 to 18 show a generic fault toast that includes the code, and 19 to 22 each have
     * their own message. 0, 23 to 127 and bytes 0x80 and up, which are negative as Byte, show
     * nothing.
     */
    private fun handlingErrorCodes(byte: Byte) {
        when(byte) {
            in 1..18 -> {
                toast("设备故障代码E${byte}，请联系客服")
            }
            19.toByte() ->{
                toast("跑步机收起/展开中，请远离")
            }
            20.toByte() ->{
                toast("跑步机收起/展开中，请勿阻碍跑台")
            }
            21.toByte() ->{
                toast("跑步机收起/展开中，请勿站在跑台上")
            }
            22.toByte() ->{
                toast("跑步机里程数已较高，请添加润滑油")
            }
            else -> {

            }
        }
    }


    /**
     * Frames are chained: the second write starts only after the first succeeds, and the device is
     * disconnected only after the second succeeds. Frame 1 echoes data[6] from the last
     * status frame; frame 2 carries acquisitionScale.
     */
    private fun writeBleVer0x01DeviceType(info: DeviceInfo) {
        // The log runs before any check, so it also appears when nothing is sent.
        LOG.I("123", "writeBleVer0x01DeviceType  原始data=${HexUtil.encodeHexStr(ellipticalData)}   size=${ellipticalData?.size}   byte1=${ellipticalData?.getOrNull(1)}    byte2=${ellipticalData?.getOrNull(2)}")
        // Stored frames are at least 11 bytes, so in practice only a null ellipticalData stops the
        // writes. In that case nothing is sent and the device stays connected.
        ellipticalData?.let { data ->
            if (data.size > 6) {
                if (data[2].toInt() == 0x01) data[1].toInt()
                // Byte 1 tells the two frames apart (0x01, then 0x02). Both carry the requested
                // type and subtype in bytes 3 and 4 and 0x01 in byte 5, each cut to 8 bits by
                // toByte.
                val byteArray1 = byteArrayOf(
                    0xAB.toByte(),
                    0x01,
                    0x00,
                    info.deviceType.toByte(),
                    info.deviceSubType.toByte(),
                    0x01,
                    data[6]
                )
                val byteArray2 = byteArrayOf(
                    0xAB.toByte(),
                    0x02,
                    0x00,
                    info.deviceType.toByte(),
                    info.deviceSubType.toByte(),
                    0x01,
                    info.acquisitionScale.toByte()
                )

                LOG.I("123","BluetoothLeService-write:${Arrays.toString(byteArray1)}")
                // The service string is the 16-bit UUID 0xFFE0 expanded on the Bluetooth base
                // UUID, and both writes target its ffe3 characteristic. Without a current device,
                // neither frame is written.
                currentBleDevice?.let { device ->
                    bleManager.bleWrite(device, "0000ffe0-0000-1000-8000-00805f9b34fb", "ffe3", byteArray1, {
                        LOG.I("123","BluetoothLeService-write:${Arrays.toString(byteArray2)}")
                        bleManager.bleWrite(device, "0000ffe0-0000-1000-8000-00805f9b34fb", "ffe3", byteArray2, {
                            device.device.address.disconnectDevice()
                        })
                    })
                }
            }
        }
    }

    /**
     * Command 4 is ignored until a status frame has been stored. Resistance 10 with stored bytes 3
     * and 4 equal to 0A 13 sends AB 03 00 0A 13 0A followed by stored byte 6.
     */
    private fun writeBleVer0x01Resistance(resistance: Int) {
        ellipticalData?.let { data ->
            if (data.size > 6) {
                // The category and subtype bytes (3 and 4) and byte 6 are echoed from the last 0xAB
                // frame. resistance.toByte() keeps only the low 8 bits.
                val byteArray = byteArrayOf(
                    0xAB.toByte(),
                    0x03,
                    0x00,
                    data[3],
                    data[4],
                    resistance.toByte(),
                    data[6]
                )
                LOG.I("123","BluetoothLeService-write:${Arrays.toString(byteArray)}")
                currentBleDevice?.let {
                    bleManager.bleWrite(it, "0000ffe0-0000-1000-8000-00805f9b34fb", "ffe3", byteArray, {
                        Timber.i("BluetoothLeService-onWriteSuccess")
                    })
                }
            }
        }

    }

    /**
     * Treadmill and fold commands go to characteristic ffed, while resistance and device-type
     * writes use ffe3. The frame is sent exactly as given, with only a log on success.
     */
    private fun writeBleVer0x01Treadmill(byteArray: ByteArray) {
        Timber.i("BluetoothLeService-write:${Arrays.toString(byteArray)}")
        LOG.I("123","writeBleVer0x01Treadmill  write:${HexUtil.formatHexString(byteArray, true)}")
        currentBleDevice?.let {
            bleManager.bleWrite(it, "0000ffe0-0000-1000-8000-00805f9b34fb", "ffed", byteArray, {
                Timber.i("BluetoothLeService-onWriteSuccess")
            })
        }
    }


    /**
     * Codes not listed below, such as 5 or anything above 7, are logged and otherwise ignored.
     */
    override fun controlDevice(deviceControl: DeviceControl) {
        LOG.I("123","controlDevice = $deviceControl")
        when(deviceControl.commandCode) {
            // Codes 0 to 3 become a 10-byte frame in which the data byte fills positions 2, 4, 5
            // and 9. Code 1 with data 5 gives AB 01 05 00 05 05 00 00 00 05.
            0, 1, 2, 3 -> writeBleVer0x01Treadmill(bleVer0x01ControlByte(deviceControl))
            4 -> writeBleVer0x01Resistance(deviceControl.commandData)
            6 -> writeBleVer0x01DeviceType(deviceControl.deviceInfo)
            // Command 7 is sent only when supportFold is set. A folded state of 0x01 sends data 0,
            // and any other state sends data 1.
            7 -> if(TreadmillConstant.supportFold) {
                val isRunning = TreadmillConstant.foldedState == 0x01
                val type = if(isRunning) 0 else 1
                writeBleVer0x01Treadmill(bleVer0x01ControlByte(DeviceControl(7, type)))
            }
        }
    }


    /**
     * First subscription of a V1 box: its ffe4 notifications go through the same frame parser.
     */
    private fun startFirstConnectDevice(bleDevice: BleDevice, serviceUuid: String) {
        // ffe4 notifications use the same parser as the other characteristics; only their start is
        // delayed by handlerData.
        bleVer0x01DeviceNotifyProcessing(bleDevice, serviceUuid, "ffe4")
    }

    /**
     * Notifications are stopped on all five characteristics under all three services, 15 calls,
     * whether or not each one was subscribed. This runs before the base teardown.
     */
    override fun destroyHandler() {
        arrayListOf(
            "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000ffc0-0000-1000-8000-00805f9b34fb"
        ).forEach {
            bleManager.stopNotify(currentBleDevice, it, "ffe4".toUuid)
            bleManager.stopNotify(currentBleDevice, it, "ffe1".toUuid)
            bleManager.stopNotify(currentBleDevice, it, "ffea".toUuid)
            bleManager.stopNotify(currentBleDevice, it, "fff4".toUuid)
            bleManager.stopNotify(currentBleDevice, it, "ffeb".toUuid)
        }
        super.destroyHandler()
    }

    /**
     * Base handling runs first. Then every notify characteristic found under a matching service is
     * subscribed to the shared parser, so one box can deliver frames from several characteristics.
     */
    override fun handlerData(bleDevice: BleDevice) {
        LOG.I("123","is V1 Device")
        super.handlerData(bleDevice)
        val gatt = bleManager.getBluetoothGattServices(bleDevice)
        for (service in gatt) {
            val uuid = service.uuid.toString()
            // Only these three services are searched. UUID.toString() yields lowercase text, which
            // matches these lowercase literals.
            if (arrayListOf(
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000fff0-0000-1000-8000-00805f9b34fb",
                    "0000ffc0-0000-1000-8000-00805f9b34fb"
                ).contains(uuid)
            ) {
                val characteristics = service.characteristics
                for (cha in characteristics) {
                    cha.isNotify("ffe4") {
                        // name 不为空
                        val mds = if (!bleDevice.name.isNullOrEmpty() && bleDevice.name.contains("MB-HW")) 2000 else 0
                        RxTimerUtil().timer(
                            mds.toLong()
                        ) {
                            startFirstConnectDevice(
                                bleDevice,
                                serviceUuid = uuid
                            )
                        }
                    }

                    // The ffe1, ffea, fff4 and ffeb characteristics are subscribed immediately,
                    // without the timer used for ffe4.
                    cha.isNotify("ffe1") {
                        bleVer0x01DeviceNotifyProcessing(
                            bleDevice,
                            serviceUuid = uuid,
                            characteristicUuid = "ffe1"
                        )
                    }
                    cha.isNotify("ffea") {
                        bleVer0x01DeviceNotifyProcessing(
                            bleDevice,
                            serviceUuid = uuid,
                            characteristicUuid = "ffea"
                        )
                    }
                    cha.isNotify("fff4") {
                        bleVer0x01DeviceNotifyProcessing(
                            bleDevice,
                            serviceUuid = uuid,
                            characteristicUuid = "fff4"
                        )
                    }
                    cha.isNotify("ffeb") {
                        bleVer0x01DeviceNotifyProcessing(
                            bleDevice,
                            serviceUuid = uuid,
                            characteristicUuid = "ffeb"
                        )
                    }
                }
            }
        }
    }

}
