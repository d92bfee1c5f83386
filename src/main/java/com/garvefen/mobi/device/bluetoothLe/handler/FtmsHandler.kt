/*
 * Drives a fitness machine over Bluetooth LE through the Fitness Machine Service and turns its
 * notifications into app-level sport data and machine state. handlerData walks the discovered GATT
 * services, reads static characteristics (device information, feature flags, supported ranges,
 * battery) into shared singletons such as MobiDeviceInfo, TreadmillConstant and
 * ResistanceConstant, and subscribes to the data, training-status, machine-status, battery and
 * heart-rate notifications. Each data notification fixes the machine type through
 * renewFTMSDeviceType, fills a TreadmillData or GeneralSportData object and hands it to the
 * inherited deviceMotionDataCallBack. Commands flow the other way: controlDevice and
 * setCurMachineStatus go through bleVerFtmsControl, which encodes bytes and writes them to the
 * 2ad9 control point via writeFtmsDevice. mMachineStatus is the state shared between the two
 * directions, and destroyHandler stops every notification subscribed here before the base
 * teardown.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.toast
import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleNotify
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleRead
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleWrite
import com.garvefen.mobi.device.bluetoothLe.bleTool.getToUuid
import com.garvefen.mobi.device.bluetoothLe.bleTool.isNotify
import com.garvefen.mobi.device.bluetoothLe.bleTool.isRead
import com.garvefen.mobi.device.bluetoothLe.ftms.CrossTrainerDataFlags
import com.garvefen.mobi.device.bluetoothLe.ftms.FitnessMachineFeatureFlags
import com.garvefen.mobi.device.bluetoothLe.ftms.IndoorBikeDataFlags
import com.garvefen.mobi.device.bluetoothLe.ftms.MachineStatus
import com.garvefen.mobi.device.bluetoothLe.ftms.RowerDataFlags
import com.garvefen.mobi.device.bluetoothLe.ftms.TargetSettingFeaturesFlags
import com.garvefen.mobi.device.bluetoothLe.ftms.TrainingStatus
import com.garvefen.mobi.device.bluetoothLe.ftms.TreadmillDataFlags
import com.garvefen.mobi.device.data.DeviceControl
import com.garvefen.mobi.device.data.GeneralSportData
import com.garvefen.mobi.device.data.TreadmillData
import com.garvefen.mobi.device.tools.isFalse
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.saveFTMSDeviceName
import com.garvefen.mobi.device.tools.toShort
import com.garvefen.mobi.device.tools.unsignedByte
import com.garvefen.mobi.device.tools.unsignedBytesToInt
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.clj.fastble.data.BleDevice
import com.clj.fastble.utils.HexUtil
import kotlin.experimental.and
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * 发送蓝牙控制 并返回蓝牙状态以及动感车数据
 */
internal class FtmsHandler : BaseHandler() {
    /**
     * 记录蓝牙板 的状态
     */
    var mMachineStatus = 0

    /**
     * Encodes a DeviceControl into a control-point payload and sends it through writeFtmsDevice:
     * commandCode picks the operation and commandData its argument. Unknown codes, and state
     * values other than 0, 1 and 2, write nothing. The state values 0, 1 and 2 are the same
     * numbers that mMachineStatus records from 2ada notifications, which is what lets
     * setCurMachineStatus compare the two directly.
     */
    private fun bleVerFtmsControl(control: DeviceControl) {
        when (control.commandCode) {
            //状态
            1 -> {
                when (control.commandData) {
                    //停止
                    0 -> {
                        // Stop and pause share the leading byte 8 and differ only in the second
                        // byte (1 here, 2 for pause below).
                        writeFtmsDevice(byteArrayOf(8, 1))
                    }
                    //启动
                    1 -> {
                        // Start is a single byte with no parameter.
                        writeFtmsDevice(byteArrayOf(7))
                    }
                    //暂停
                    2 -> {
                        writeFtmsDevice(byteArrayOf(8, 2))
                    }

                }
            }
            //速度
            2 -> {
                // The value goes out as a 16-bit little-endian integer, low byte first. For
                // commandData 35, speedValue is 350, so the bytes are 0x02, 0x5E (350 % 256 = 94)
                // and 0x01 (350 / 256 = 1).
                val speedValue: Int = control.commandData * 10
                val byteArray = ByteArray(3)
                byteArray[0] = 0x02//控制参数1
                byteArray[1] = (speedValue % 256).toByte() //控制参数2
                byteArray[2] = (speedValue / 256).toByte()
                writeFtmsDevice(byteArray)

            }
            //坡度
            3 -> {
                // Encoded like speed, but the high byte uses a shift, which keeps the sign for
                // negative values: commandData -2 gives -20, whose bytes are 0xEC (-20 % 256 =
                // -20, as a byte) and 0xFF (-20 shr 8 = -1), the two's-complement form of -20.
                val inclineValue: Int = control.commandData * 10
                val byteArray = ByteArray(3)
                byteArray[0] = 0x03 //控制参数1
                byteArray[1] = (inclineValue % 256).toByte() //控制参数2
                byteArray[2] = (inclineValue shr 8).toByte() //控制参数3
                writeFtmsDevice(byteArray)
            }
            //阻力
            4 -> {
                // Resistance is sent as one byte, so toByte keeps only the low 8 bits of
                // commandData * 10; commandData 12 gives 120 (0x78).
                val resistanceLevelValue = control.commandData * 10
                val byteArray = ByteArray(2)
                byteArray[0] = 0x4
                byteArray[1] = resistanceLevelValue.toByte()
                writeFtmsDevice(byteArray)
            }
            7 -> {
                toast("")
            }
        }
    }

    /**
     * 获取设备固件信息
     * @param data 数据
     * @param uuid UUID
     */
    private fun getDeviceFirmwareInformation(data: ByteArray, uuid: String) {
        // Decodes the whole characteristic value as UTF-8 text and stores it in the entity field
        // that matches the characteristic UUID; values from other UUIDs are only logged. Nothing
        // is stored when MobiDeviceInfo.currentMobiDeviceEntity is null.
        val result = String(data, Charsets.UTF_8)
        Timber.i("$uuid$result")
        // Matching is plain string equality between the caller's characteristic.uuid.toString()
        // and getToUuid of each short id, so a branch only fires if both produce identical text.
        when (uuid) {
            "2a24".getToUuid() -> {
                MobiDeviceInfo.currentMobiDeviceEntity?.modelNumber = result
            }
            "2a25".getToUuid() -> {
                MobiDeviceInfo.currentMobiDeviceEntity?.serialNumber = result
            }
            "2a26".getToUuid() -> {
                MobiDeviceInfo.currentMobiDeviceEntity?.firmwareVersion = result
            }
        }
    }

    /**
     * 确定已设备 是什么动感车 并且当前主界面显示此动感车 isFirstConnect 限制只可调用一次
     */
    private fun renewFTMSDeviceType(deviceTypeValue: Int) {
        // Runs the first-connection bookkeeping for the machine type reported by a data
        // notification (the callers in handlerData pass 0 for rower, 1 for bike, 2 for cross
        // trainer and 3 for treadmill). firstConnect, inherited from BaseHandler, is cleared only
        // once deviceMotionDataCallBack is present; until then every incoming frame repeats the
        // entity update, the success notification and saveFTMSDeviceName.
        if (firstConnect) {
            MobiDeviceInfo.currentMobiDeviceEntity?.let { device ->
                device.deviceType = MobiDeviceType(deviceTypeValue, -1)
                device.connectStatus = true
                // Stamped each time this block runs, so it holds the time of the latest frame
                // processed while firstConnect was still true.
                device.connectTime = System.currentTimeMillis()
                notifyConnectDeviceSuccess(device)
                saveFTMSDeviceName(deviceTypeValue)
                deviceMotionDataCallBack.isNotNull { callback ->
                    if (deviceTypeValue < 4) {
                        //当前动感车 已经给过首次确定
                        firstConnect = false
                        //机箱已初始化时主动通知界面设备类型
                        device.uninitializedBox.isFalse {
                            // The UI is told about the type only when the box is already
                            // initialised. firstConnect has already been cleared above, so if
                            // uninitializedBox is true no later frame will push the type either.
                            callback.updateDeviceType(MobiDeviceType(deviceTypeValue, -1))
                        }
                    }
                }
            }
        }
    }

    /**
     * 设备训练状态信息
     */
    private fun updateFTMSTrainingStatus(data: ByteArray) {
        // Only the lowest bit of the first (flags) byte is tested; when it is set, the second byte
        // is taken as the training status and both its unsigned number and its TrainingStatus name
        // are logged. Nothing else is changed, so the result only reaches the log.
        if (data[0] and 0b00000001 == 1.toByte()) {
            val status = unsignedByte(data[1])
            val statusValue = TrainingStatus.getEnum(data[1])
            Timber.d("$status")
            Timber.d("${statusValue.name}")
        }
    }

    /**
     * 向设备写入控制命令
     */
    private fun writeFtmsDevice(data: ByteArray) {
        // Writes go to control point 2ad9 of the fitness machine service; when currentBleDevice is
        // null the command is dropped with no error. The callback only logs the byte array it
        // receives.
        currentBleDevice?.let {
            bleManager.bleWrite(it, "00001826-0000-1000-8000-00805f9b34fb", "2ad9", data, { byteArray ->
                Timber.i("BluetoothLeService-characteristic 2ad9: ${HexUtil.encodeHexStr(byteArray, true)}")
            })
        }

    }

    /**
     * External commands use the same encoder as setCurMachineStatus.
     */
    override fun controlDevice(deviceControl: DeviceControl) {
        bleVerFtmsControl(deviceControl)
    }

    override fun destroyHandler() {
        // Stops, on the same service and characteristic pairs, each notification that handlerData
        // may have subscribed, including battery and heart rate. These calls run before
        // super.destroyHandler so that they precede any teardown done in the base class.
        bleManager.stopNotify(currentBleDevice, "00001826-0000-1000-8000-00805f9b34fb", "2acd".getToUuid())
        bleManager.stopNotify(currentBleDevice, "00001826-0000-1000-8000-00805f9b34fb", "2ace".getToUuid())
        bleManager.stopNotify(currentBleDevice, "00001826-0000-1000-8000-00805f9b34fb", "2ad1".getToUuid())
        bleManager.stopNotify(currentBleDevice, "00001826-0000-1000-8000-00805f9b34fb", "2ad2".getToUuid())
        bleManager.stopNotify(currentBleDevice, "00001826-0000-1000-8000-00805f9b34fb", "2ad3".getToUuid())
        bleManager.stopNotify(currentBleDevice, "00001826-0000-1000-8000-00805f9b34fb", "2ada".getToUuid())
        bleManager.stopNotify(currentBleDevice, "0000180f-0000-1000-8000-00805f9b34fb", "2a19".getToUuid())
        bleManager.stopNotify(currentBleDevice, "0000180d-0000-1000-8000-00805f9b34fb", "2a37".getToUuid())
        super.destroyHandler()
    }

    /**
     * 处理蓝牙返回数据
     */
    override fun handlerData(bleDevice: BleDevice) {
        LOG.I("", "")
        // The base handler runs first. Afterwards a single byte 0 is written to the control point,
        // before any characteristic is read or subscribed.
        super.handlerData(bleDevice)
        writeFtmsDevice(byteArrayOf(0))

        // Each discovered service is matched by its full 128-bit UUID string, and services not
        // listed are ignored. Inside each branch every characteristic is offered to
        // isRead/isNotify guards with a short id, and a read or subscription runs only when the
        // guard invokes its block.
        bleManager.getBluetoothGattServices(bleDevice).forEach { service ->
            val characteristicList = service.characteristics
            Timber.v("${service.uuid} ")
            when (service.uuid.toString()) {
                "0000180a-0000-1000-8000-00805f9b34fb" -> {
                    //设备信息
                    characteristicList.forEach { characteristic ->

                        characteristic.isRead {
                            // Every characteristic of the device-information service that passes
                            // isRead is read; getDeviceFirmwareInformation decides which results
                            // are kept.
                            bleManager.bleRead(
                                bleDevice,
                                "0000180a-0000-1000-8000-00805f9b34fb",
                                characteristic.uuid.toString(),
                                {
                                    getDeviceFirmwareInformation(it, characteristic.uuid.toString())
                                }
                            )
                        }
                    }
                }
                //设备 服务
                "00001826-0000-1000-8000-00805f9b34fb" -> {
                    // The whole chain of guards below is evaluated for each characteristic, so a
                    // characteristic runs only the blocks whose id it matches. 2ad3 has both a
                    // read guard and a notify guard, so its value is read once and then followed.
                    characteristicList.forEach { characteristic ->
                        //支持的功能
                        characteristic.isRead("2acc") {
                            /**
                             * 读取 Fitness Machine 数据流
                             */
                            bleManager.bleRead(
                                bleDevice,
                                "00001826-0000-1000-8000-00805f9b34fb",
                                "2acc",
                                {
                                    Timber.e("BluetoothLeService-Fitness_Machine_Feature 2acc")
                                    // The same feature bytes are parsed twice, first as machine
                                    // features and then as target-setting features. Because the
                                    // second loop runs later, 3 overrides 2: a machine reporting
                                    // both ResistanceLevel and ResistanceTargetSetting ends with
                                    // resistanceMode 3. This code never resets the constants, so
                                    // absent flags leave whatever value they already held.
                                    FitnessMachineFeatureFlags.convertBytesToFlags(it).forEach { bleFlight ->
                                        Timber.d("Fitness_Machine_Feature:${bleFlight.name}")
                                        if (bleFlight.name == FitnessMachineFeatureFlags.ResistanceLevel.name) ResistanceConstant.resistanceMode =
                                            2
                                        if (bleFlight.name == FitnessMachineFeatureFlags.Inclination.name) TreadmillConstant.inclineAdjustmentMethod =
                                            2

                                    }
                                    TargetSettingFeaturesFlags.convertBytesToFlags(it).forEach { bleFlight ->
                                        Timber.d("Fitness_Machine_Feature:${bleFlight.name}")
                                        if (bleFlight.name == TargetSettingFeaturesFlags.ResistanceTargetSetting.name) ResistanceConstant.resistanceMode =
                                            3
                                        if (bleFlight.name == TargetSettingFeaturesFlags.SpeedTargetSetting.name) TreadmillConstant.speedAdjustmentMethod = 3
                                        if (bleFlight.name == TargetSettingFeaturesFlags.InclinationTargetSetting.name) TreadmillConstant.inclineAdjustmentMethod = 3
                                    }
                                }
                            )

                        }

                        //通知跑步机数据(2ACD)
                        characteristic.isNotify("2acd") {
                            bleManager.bleNotify(
                                bleDevice,
                                "00001826-0000-1000-8000-00805f9b34fb",
                                "2acd",
                                {
                                    Timber.e("BluetoothLeService-Treadmill_Data 2ACD")
                                    // Empty frames are ignored. Any non-empty frame identifies the
                                    // machine as a treadmill (type 3), even when
                                    // convertBytesToData finds no fields.
                                    if (it.isNotEmpty()) {
                                        val type = DeviceType.TREADMILL
                                        renewFTMSDeviceType(3)
                                        val bleSportDataList: List<TreadmillDataFlags> = TreadmillDataFlags.convertBytesToData(it)
                                        if (bleSportDataList.isNotEmpty()) {
                                            // Each frame starts from the current treadmillState,
                                            // which the 2ada handler keeps up to date, so the
                                            // metrics always travel with the latest run, pause or
                                            // stop state. A fresh object per frame means that
                                            // fields missing from this frame keep TreadmillData's
                                            // defaults rather than earlier readings.
                                            val data = TreadmillData(TreadmillConstant.treadmillState)

                                            bleSportDataList.forEach { bleFlight ->
                                                Timber.d("Treadmill_Data:${bleFlight.name}-${bleFlight.value}")
                                                // Fields are matched by enum name. Flags not listed
                                                // here are logged but dropped.
                                                when (bleFlight.name) {
                                                    TreadmillDataFlags.InstantaneousSpeed.name -> {
                                                        data.speed = bleFlight.value
                                                    }
                                                    TreadmillDataFlags.TotalDistance.name -> {
                                                        data.distance = bleFlight.value
                                                    }
                                                    TreadmillDataFlags.Incline.name -> {
                                                        data.incline = bleFlight.value.toInt()
                                                    }
                                                    TreadmillDataFlags.TotalEnergy.name -> {
                                                        data.calories = bleFlight.value
                                                    }
                                                    TreadmillDataFlags.ElapsedTime.name -> {
                                                        data.duration = bleFlight.value.toInt()
                                                    }
                                                    TreadmillDataFlags.InstantaneousPace.name -> {
                                                        data.frequency = bleFlight.value
                                                    }
                                                    TreadmillDataFlags.HeartRate.name -> {
                                                        // A positive heart rate is both forwarded and
                                                        // stored. Zero or less is stored as -1 but forwarded
                                                        // as 0. The cross-trainer, rower and bike paths
                                                        // apply the same rule.
                                                        if (bleFlight.value > 0) {
                                                            postHeartData(bleFlight.value.toInt())
                                                            data.heartRate = bleFlight.value.toInt()
                                                        } else {
                                                            data.heartRate = -1
                                                            postHeartData(0)
                                                        }
                                                    }
                                                }
                                            }

                                            // Derived only when both speed and frequency are
                                            // positive, which also keeps the division valid. speed
                                            // * 5 / 18 equals speed / 3.6. For speed 9.0 and
                                            // frequency 150: 9 * 5 / 18 = 2.5, * 60 = 150, * 100 =
                                            // 15000, / 150 = 100, / 10 = 10.
                                            if (data.speed > 0 && data.frequency > 0) {
                                                data.stepDistance = (data.speed * 5 / 18 * 60 * 100 / data.frequency / 10)
                                            }

                                            // Frames whose speed is exactly 0.0 are not passed on,
                                            // so a stopped belt never reaches the callback through
                                            // this path; state changes still arrive through 2ada.
                                            deviceMotionDataCallBack.isNotNull { callback ->
                                                if (data.speed == 0.0) {

                                                } else {
                                                    LOG.E("123", "Treadmill_Data 2ACD data=$data")
                                                    callback.updateTreadmillData(data)
                                                }
                                            }
                                        }
                                    }
                                }
                            )
                        }

                        //通知太空漫步车数据(2ACE)
                        characteristic.isNotify("2ace") {
                            bleManager.bleNotify(
                                bleDevice,
                                "00001826-0000-1000-8000-00805f9b34fb",
                                "2ace",
                                {
                                    Timber.e("BluetoothLeService-Cross_Trainer_Data 2ACE")
                                    if (it.isNotEmpty()) {
                                        val type = DeviceType.ELLIPTICAL_MACHINE
                                        // Any non-empty frame marks the machine as type 2.
                                        renewFTMSDeviceType(2)
                                        val bleSportDataList: List<CrossTrainerDataFlags> = CrossTrainerDataFlags.convertBytesToData(it)
                                        if (bleSportDataList.isNotEmpty()) {
                                            val data = GeneralSportData(2)

                                            bleSportDataList.forEach { bleFlight ->
                                                LOG.E("123", "Cross_Trainer_Data:${bleFlight.name}-${bleFlight.value}")
                                                when (bleFlight.name) {
                                                    CrossTrainerDataFlags.InstantaneousSpeed.name -> {
                                                        // Speed is divided by 3.6, so 18.0 becomes 5.0; the
                                                        // treadmill path above stores the raw value
                                                        // unchanged.
                                                        data.speed =
                                                            if (bleFlight.value == 0.0) 0.0 else ((bleFlight.value / 3.6))
                                                    }
                                                    CrossTrainerDataFlags.TotalDistance.name -> {
                                                        data.distance = bleFlight.value
                                                    }
                                                    CrossTrainerDataFlags.StepPerMinute.name -> {
                                                        data.frequency = bleFlight.value
                                                    }
                                                    CrossTrainerDataFlags.StrideCount.name -> {

                                                    }
                                                    CrossTrainerDataFlags.Incline.name -> {
                                                        data.incline = bleFlight.value.toInt()
                                                    }
                                                    CrossTrainerDataFlags.InstantaneousPower.name -> {
                                                        // Power is rounded to the nearest integer, as on the
                                                        // rower: 149.6 gives 150. The bike path truncates
                                                        // instead.
                                                        data.power = bleFlight.value.roundToInt()
                                                    }
                                                    CrossTrainerDataFlags.TotalEnergy.name -> {
                                                        data.calories = bleFlight.value
                                                    }
                                                    CrossTrainerDataFlags.ElapsedTime.name -> {
                                                        data.duration = bleFlight.value.toInt()
                                                    }
                                                    CrossTrainerDataFlags.HeartRate.name -> {
                                                        if (bleFlight.value > 0) {
                                                            postHeartData(bleFlight.value.toInt())
                                                            data.heartRate = bleFlight.value.toInt()
                                                        } else {
                                                            data.heartRate = -1
                                                            postHeartData(0)
                                                        }
                                                    }
                                                    CrossTrainerDataFlags.ResistanceLevel.name -> {
                                                        // Resistance is not stored in the sport data; it
                                                        // goes straight to the inherited updateResistance.
                                                        updateResistance(bleFlight.value.toInt())
                                                    }
                                                }
                                            }
                                            // Only frames with a non-zero step rate are forwarded.
                                            // Without one, the whole frame is dropped, including
                                            // its distance and energy.
                                            deviceMotionDataCallBack.isNotNull { callback ->
                                                if (data.frequency != 0.0) {
                                                    callback.upGeneralSportData(data)
                                                }

                                            }
                                        }

                                    }
                                }
                            )
                        }

                        //通知划船机数据(2AD1)
                        characteristic.isNotify("2ad1") {
                            bleManager.bleNotify(
                                bleDevice,
                                "00001826-0000-1000-8000-00805f9b34fb",
                                "2ad1",
                                {
                                    Timber.e("BluetoothLeService-Rower_Data 2AD1")
                                    if (it.isNotEmpty()) {
                                        val type = DeviceType.ROWING_MACHINE
                                        // Any non-empty frame marks the machine as type 0.
                                        renewFTMSDeviceType(0)
                                        val bleSportDataList: List<RowerDataFlags> =
                                            RowerDataFlags.convertBytesToData(it)
                                        if (bleSportDataList.isNotEmpty()) {
                                            val data = GeneralSportData(0)

                                            bleSportDataList.forEach { bleFlight ->
                                                Timber.d("Rower_Data:${bleFlight.name} ${bleFlight.value}")
                                                when (bleFlight.name) {
                                                    // A pace of 120 gives 500 / 120 = 4.1667, * 10 =
                                                    // 41.667, rounded to 42, / 10 = 4.2, so the result
                                                    // keeps one decimal. The zero check keeps the
                                                    // division finite.
                                                    RowerDataFlags.InstantaneousPace.name -> {
                                                        //配速（秒/500米）     这里需要改为m/s
                                                        data.speed =
                                                            if (bleFlight.value == 0.0) 0.0
                                                            else (500 / bleFlight.value * 10).roundToInt() / 10.0
                                                    }

                                                    RowerDataFlags.StrokeRate.name -> {
                                                        data.frequency = bleFlight.value
                                                    }
                                                    RowerDataFlags.StrokeCount.name -> {
                                                        // The stroke count is truncated to Int.
                                                        data.strokes = bleFlight.value.toInt()
                                                    }
                                                    RowerDataFlags.TotalDistance.name -> {
                                                        data.distance = bleFlight.value
                                                    }
                                                    RowerDataFlags.InstantaneousPower.name -> {
                                                        data.power = bleFlight.value.roundToInt()
                                                    }
                                                    RowerDataFlags.TotalEnergy.name -> {
                                                        data.calories = bleFlight.value
                                                    }
                                                    RowerDataFlags.ElapsedTime.name -> {
                                                        data.duration = bleFlight.value.toInt()
                                                    }
                                                    RowerDataFlags.HeartRate.name -> {
                                                        if (bleFlight.value > 0) {
                                                            postHeartData(bleFlight.value.toInt())
                                                            data.heartRate = bleFlight.value.toInt()
                                                        } else {
                                                            data.heartRate = -1
                                                            postHeartData(0)
                                                        }
                                                    }
                                                    RowerDataFlags.ResistanceLevel.name -> {
                                                        updateResistance(bleFlight.value.toInt())
                                                    }
                                                }
                                            }
                                            // Unlike the bike and cross-trainer paths, rower
                                            // frames are forwarded with no zero check on any
                                            // field.
                                            deviceMotionDataCallBack.isNotNull { callback ->
                                                callback.upGeneralSportData(data)
                                            }

                                        }
                                    }
                                }
                            )
                        }
                        //通知 健身车数据(2AD2)
                        characteristic.isNotify("2ad2") {
                            bleManager.bleNotify(
                                bleDevice,
                                "00001826-0000-1000-8000-00805f9b34fb",
                                "2ad2",
                                {
                                    Timber.e("BluetoothLeService-Indoor_Bike_Data 2AD2 ")
                                    if (it.isNotEmpty()) {
                                        val type = DeviceType.BIKE
                                        // Any non-empty frame marks the machine as type 1.
                                        renewFTMSDeviceType(1)
                                        val bleSportDataList: List<IndoorBikeDataFlags> = IndoorBikeDataFlags.convertBytesToData(it)
                                        if (bleSportDataList.isNotEmpty()) {
                                            val data = GeneralSportData(1)

                                            bleSportDataList.forEach { bleFlight ->
                                                Timber.d("Indoor_Bike_Data:${bleFlight.name}-${bleFlight.value}")
                                                when (bleFlight.name) {
                                                    IndoorBikeDataFlags.InstantaneousSpeed.name -> {
                                                        data.speed =
                                                            if (bleFlight.value == 0.0) 0.0 else (bleFlight.value / 3.6)
                                                    }
                                                    IndoorBikeDataFlags.TotalDistance.name -> {
                                                        data.distance = bleFlight.value
                                                    }
                                                    IndoorBikeDataFlags.InstantaneousPower.name -> {
                                                        // Power is truncated by toInt, so 149.7 gives 149,
                                                        // unlike the rounding used on the rower and cross
                                                        // trainer.
                                                        data.power = bleFlight.value.toInt()
                                                    }
                                                    IndoorBikeDataFlags.TotalEnergy.name -> {
                                                        data.calories = bleFlight.value
                                                    }
                                                    IndoorBikeDataFlags.ElapsedTime.name -> {
                                                        data.duration = bleFlight.value.toInt()
                                                    }
                                                    IndoorBikeDataFlags.HeartRate.name -> {
                                                        if (bleFlight.value > 0) {
                                                            postHeartData(bleFlight.value.toInt())
                                                            data.heartRate = bleFlight.value.toInt()
                                                        } else {
                                                            postHeartData(0)
                                                            data.heartRate = -1
                                                        }
                                                    }
                                                    IndoorBikeDataFlags.ResistanceLevel.name -> {
                                                        updateResistance(bleFlight.value.toInt())
                                                    }
                                                    IndoorBikeDataFlags.InstantaneousCadence.name -> {
                                                        // Cadence is the frequency that gates forwarding
                                                        // below, so a frame that lacks InstantaneousCadence,
                                                        // or reports 0, is not passed on.
                                                        data.frequency = bleFlight.value
                                                    }
                                                }
                                            }
                                            deviceMotionDataCallBack.isNotNull { callback ->
                                                if (data.frequency != 0.0) {
                                                    callback.upGeneralSportData(data)
                                                }

                                            }
                                        }
                                    }
                                }
                            )
                        }
                        //训练状态
                        characteristic.isRead("2ad3") {
                            // Both this one-time read and the notification below feed the same
                            // method, whose output only reaches the log.
                            bleManager.bleRead(bleDevice, "00001826-0000-1000-8000-00805f9b34fb", "2ad3", {
                                updateFTMSTrainingStatus(it)
                            })
                        }
                        //提示训练状态
                        characteristic.isNotify("2ad3") {
                            bleManager.bleNotify(
                                bleDevice,
                                "00001826-0000-1000-8000-00805f9b34fb",
                                "2ad3",
                                {
                                    updateFTMSTrainingStatus(it)
                                }
                            )
                        }
                        //支持的速度
                        characteristic.isRead("2ad4") {
                            bleManager.bleRead(
                                bleDevice,
                                "00001826-0000-1000-8000-00805f9b34fb",
                                "2ad4",
                                {
                                    // The range needs two 2-byte values: the minimum in bytes 0-1
                                    // and the maximum in bytes 2-3. Each raw number from
                                    // unsignedBytesToInt is scaled by 0.01 and rounded, so 1800
                                    // becomes 18. A shorter value leaves the limits unchanged and
                                    // only posts a custom log, if getAuto finds a crash reporter.
                                    if (it.size >= 4) {
                                        TreadmillConstant.lowSpeed = (it.copyOfRange(0, 2).unsignedBytesToInt() * 0.01).roundToInt()
                                        TreadmillConstant.highSpeed = (it.copyOfRange(2, 4).unsignedBytesToInt() * 0.01).roundToInt()
                                    } else {
                                        getAuto(ICrashReport::class)?.postCustomLog("Supported_Speed_Range size=${it.size} <4")
                                    }
                                }
                            )
                        }
                        //支持的坡度
                        characteristic.isRead("2ad5") {
                            bleManager.bleRead(
                                bleDevice,
                                "00001826-0000-1000-8000-00805f9b34fb",
                                "2ad5",
                                {
                                    if (it.size >= 4) {
                                        LOG.I("123", "data=${HexUtil.encodeHexStr(it)}   ${HexUtil.encodeHexStr(it.copyOfRange(0, 2))}")
                                        // Unlike speed, the inclination bounds are read through
                                        // toShort, so negative values keep their sign. After
                                        // scaling by 0.1 and rounding, -50 becomes -5 and 150
                                        // becomes 15.
                                        TreadmillConstant.inclineMin = (it.copyOfRange(0, 2).toShort() * 0.1).roundToInt()
                                        TreadmillConstant.inclineMax = (it.copyOfRange(2, 4).toShort() * 0.1).roundToInt()
                                    } else {
                                        getAuto(ICrashReport::class)?.postCustomLog("Supported_Inclination_Range size=${it.size} <4")
                                    }

                                }
                            )
                        }
                        //支持的阻力
                        characteristic.isRead("2ad6") {
                            bleManager.bleRead(bleDevice, "00001826-0000-1000-8000-00805f9b34fb", "2ad6", {
                                if (it.size >= 4) {
                                    // Uses the same signed 16-bit reading and 0.1 scaling as
                                    // inclination, so raw values 10 and 250 give 1 and 25.
                                    ResistanceConstant.resistanceMin = (it.copyOfRange(0, 2).toShort() * 0.1).roundToInt()
                                    ResistanceConstant.resistanceMax = (it.copyOfRange(2, 4).toShort() * 0.1).roundToInt()
                                } else {
                                    getAuto(ICrashReport::class)?.postCustomLog("Supported_Resistance_Level_Range size=${it.size} <4")
                                }
                            })
                        }
                        characteristic.isRead("2ad7") {
                            bleManager.bleRead(bleDevice, "00001826-0000-1000-8000-00805f9b34fb", "2ad7", {

                            })
                        }

                        characteristic.isRead("2ad8") {
                            bleManager.bleRead(bleDevice, "00001826-0000-1000-8000-00805f9b34fb", "2ad8", {

                            })
                        }

                        //健身机状态变化通知
                        characteristic.isNotify("2ada") {
                            bleManager.bleNotify(bleDevice, "00001826-0000-1000-8000-00805f9b34fb", "2ada", {
                                // Machine-status changes are applied only while a callback is
                                // registered. Without one, neither
                                // TreadmillConstant.treadmillState nor mMachineStatus changes. The
                                // first byte selects the MachineStatus entry.
                                if (it.isNotEmpty()) {
                                    deviceMotionDataCallBack.isNotNull { callback ->
                                        when (MachineStatus.getEnum(it[0])) {
                                            MachineStatus.FitnessMachineStoppedOrPausedByUser -> {
                                                // The second byte tells stop (1) from pause (2); any
                                                // other value changes nothing. The numbers stored in
                                                // mMachineStatus match the commandData values that
                                                // bleVerFtmsControl accepts (0 stop, 1 start, 2
                                                // pause).
                                                when (it[1].toInt()) {
                                                    //停止
                                                    1 -> {
                                                        TreadmillConstant.treadmillState = 0
                                                        callback.updateMachineStatus(SportState.STOP)
                                                        mMachineStatus = 0
                                                    }
                                                    //暂停
                                                    2 -> {
                                                        TreadmillConstant.treadmillState = 2
                                                        callback.updateMachineStatus(SportState.MANUAL_PAUSE)
                                                        mMachineStatus = 2
                                                    }
                                                }
                                            }
                                            // A safety-key stop is handled exactly like a user
                                            // stop.
                                            MachineStatus.FitnessMachineStoppedSafetyKey -> {
                                                TreadmillConstant.treadmillState = 0
                                                callback.updateMachineStatus(SportState.STOP)
                                                mMachineStatus = 0
                                            }
                                            MachineStatus.FitnessMachineStartedOrResumedByUser -> {
                                                TreadmillConstant.treadmillState = 1
                                                callback.updateMachineStatus(SportState.START)
                                                mMachineStatus = 1
                                            }
                                            // Target changes are recognised but take no action.
                                            MachineStatus.TargetSpeedChanged -> {
                                            }
                                            MachineStatus.TargetInclineChanged -> {
                                            }
                                            MachineStatus.TargetResistanceLevelChanged -> {
                                            }
                                            else -> {
                                            }
                                        }
                                    }
                                }
                            })
                        }
                    }
                }
                //电量
                "0000180f-0000-1000-8000-00805f9b34fb" -> {
                    // Battery comes from the first byte, both on the initial read and on each
                    // notification, and overwrites the entity's battery field. Nothing is stored
                    // when there is no current entity.
                    characteristicList.forEach { characteristic ->
                        characteristic.isRead("2a19") {
                            bleManager.bleRead(bleDevice, "0000180f-0000-1000-8000-00805f9b34fb", "2a19", {
                                MobiDeviceInfo.currentMobiDeviceEntity?.battery = it[0].toInt()
                            })
                        }
                        characteristic.isNotify("2a19") {
                            bleManager.bleNotify(bleDevice, "0000180f-0000-1000-8000-00805f9b34fb", "2a19", {
                                MobiDeviceInfo.currentMobiDeviceEntity?.battery = it[0].toInt()
                            })
                        }
                    }
                }
                //通知心率
                "0000180d-0000-1000-8000-00805f9b34fb" -> {
                    characteristicList.forEach { characteristic ->
                        characteristic.isNotify("2a37") {
                            bleManager.bleNotify(bleDevice, "0000180d-0000-1000-8000-00805f9b34fb", "2a37", {
                                // Heart-rate measurement frames go unchanged to
                                // processingHeartRateData from BaseHandler.
                                processingHeartRateData(it)
                            })
                        }
                    }
                }

            }

        }
    }

    /**
     * 开始运动- 运动停止 --- 恢复运动/开始
     */

    override fun setCurMachineStatus(iCurStatus: Int) {
        // The base class sees every call. A command is written only when the requested state
        // differs from the last state the machine reported through 2ada. After a pause
        // notification mMachineStatus is 2, so a call with 2 sends nothing, while a call with 1
        // writes the start byte 7. mMachineStatus itself changes only through notifications, not
        // here.
        super.setCurMachineStatus(iCurStatus)
        if (mMachineStatus == iCurStatus) return
        bleVerFtmsControl(DeviceControl(1, iCurStatus))
    }
}
