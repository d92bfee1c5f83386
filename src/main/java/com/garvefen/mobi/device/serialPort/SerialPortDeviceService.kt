/*
 * Runs as a bound Android service that talks to exercise equipment over a serial port through one
 * of two vendor SDKs, chosen at creation by SerialPortTool.differentHardware. Each SDK's callbacks
 * fill shared state in MobiDeviceInfo, ResistanceConstant and TreadmillConstant. They then forward
 * cadence, rowing, treadmill, resistance, heart-rate and status data to the single
 * DeviceMotionDataCallBack set by the bound client. Signal and resistance handling do nothing
 * until a device-info callback has stored currentMobiDeviceEntity, and the device type recorded
 * there decides which path later data takes. Client commands go back out through controlDevice,
 * and onStartCommand promotes the service to the foreground with a connection-status notification.
 */
package com.garvefen.mobi.device.serialPort

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat

import com.bikeserial.uart.core.BoQunBike
import com.bikeserial.uart.core.ReadRunnable
import com.bikeserial.uart.core.SerialHelper
import com.boqun.device.sdk.CallBackAdapter
import com.boqun.device.sdk.DeviceDataCallBackListener
import com.boqun.device.sdk.PackageConfigs
import com.boqun.device.sdk.bean.DeviceDataBean
import com.boqun.device.sdk.bean.ErrorBean
import com.boqun.device.sdk.bean.InitDataBean
import com.boqun.device.sdk.bean.MachineStatusBean
import com.boqun.device.sdk.bean.ResistanceBean
import com.boqun.device.sdk.bean.SignalTimeBean

import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.toast
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.MobiPadInfo
import com.garvefen.mobi.device.R
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.RowingMachineConstant
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.DeviceControl
import com.garvefen.mobi.device.data.RowingAnalysis
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.data.TreadmillData
import com.garvefen.mobi.device.event.HeartRateData
import com.garvefen.mobi.device.event.PingEvent
import com.garvefen.mobi.device.event.SerialPortRawData
import com.garvefen.mobi.device.event.UpBleConnectInfoEvent
import com.garvefen.mobi.device.heart.HeartRateMachineInterceptor
import com.garvefen.mobi.device.tools.getDeviceType
import com.garvefen.mobi.device.tools.getReadWriteMode
import com.garvefen.mobi.device.tools.getRowingSubType
import com.garvefen.mobi.device.tools.inTheResistanceRange
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.isTrue
import com.garvefen.mobi.device.tools.saveDeviceName
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.vantron.HexTool
import com.garvefen.vantron.VantronDevice
import com.garvefen.vantron.VantronDeviceDataCallBack
import com.garvefen.vantron.dataBean.MagnetronSignalDataBean
import com.garvefen.vantron.dataBean.TreadmillSportDataBean
import com.garvefen.vantron.dataBean.TreadmillStatusBean
import com.garvefen.vantron.dataBean.VantronDeviceInfoBean
import com.lanritor.fly.uart.PortHolder

import java.io.File
import java.util.Locale
import timber.log.Timber

class SerialPortDeviceService : Service() {
    /**
     * The one receiver of all forwarded data; it is null until setDeviceMotionDataUpdateListener
     * is called, and all forwarding is wrapped in isNotNull on this field.
     */
    private var deviceMotionDataCallBack: DeviceMotionDataCallBack? = null
    /**
     * Rowing stroke model fed with signal intervals in processingSignalInterval; its type is
     * switched when a device reports type 9, and its boat value is zeroed for non-wind rowing
     * subtypes.
     */
    private var rowingAnalysis = RowingAnalysis()
    /**
     * Gates Boqun signal-time data only. It starts true, so intervals pass before device data
     * arrives, and afterwards it follows whether the device's autoUpload is 1. The Vantron path
     * ignores it.
     */
    private var intervalData = true
    /**
     * Divisor in the RPM formula; it stays 1 until a device reports its count, so cadence is
     * computed as for one signal per revolution until then.
     */
    private var numberMagnets = 1
    private var notificationChannel: NotificationChannel? = null
    /**
     * Returned from every onBind call, so all bound clients share this one binder.
     */
    private var localBinder = LocalBinder()

    /**
     * Hands in-process clients the service instance itself, so they can register the data listener
     * and send control commands directly.
     */
    inner class LocalBinder : Binder() {
        val service: SerialPortDeviceService
            get() = this@SerialPortDeviceService
    }

    override fun onBind(intent: Intent?): IBinder? {
        return localBinder
    }

    override fun onCreate() {
        super.onCreate()
        Timber.d("SerialPortDeviceService!!onCreate!!")
        // The first lambda runs the Boqun setup and the second the Vantron setup; which one runs
        // is decided inside SerialPortTool.
        SerialPortTool.differentHardware({ connectBoqunDevice() }, { connectVantronDevice() })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shuts down whichever SDK the same selection started, Boqun through its singleton and
        // Vantron through unInit.
        SerialPortTool.differentHardware({ BoQunBike.getInstance().exit() }, { VantronDevice.unInit() })
    }

    /**
     * Builds the Boqun callback listener, configures the BoQunBike singleton for 9600 baud, opens
     * the serial port if it is not already open, starts the reader thread and then queues one
     * delayed command.
     */
    private fun connectBoqunDevice() {
        val context = this.applicationContext
        val callBackListener = object : DeviceDataCallBackListener {
            override fun onDeviceData(deviceData: DeviceDataBean?) {
                deviceData?.run {
                    // An autoUpload of 1 lets later signal-time data through; any other value
                    // blocks it until the next device data report.
                    intervalData = autoUpload == 1
                    // Maps the reported type code to a DeviceType whose ordinal becomes the stored
                    // type index: 9 rowing, 10 bike, 11 elliptical, 12 treadmill, and any other
                    // code falls back to rowing.
                    when (deviceType) {
                        9 -> {
                            rowingAnalysis.changeType(deviceSubType)
                            DeviceType.ROWING_MACHINE
                        }
                        10 -> DeviceType.BIKE
                        11 -> DeviceType.ELLIPTICAL_MACHINE
                        12 -> DeviceType.TREADMILL
                        else -> DeviceType.ROWING_MACHINE
                    }.run {
                        // Translates the SDK operation type to the resistance mode read by
                        // updateResistance: 0 gives 1, 1 gives 3, 2 gives 0 and anything else
                        // gives 2. Only modes 2 and 3 let resistance readings through, so
                        // operation type 1 and unknown values forward resistance while 0 and 2 do
                        // not.
                        val mode = when (operationType) {
                            0 -> 1
                            1 -> 3
                            2 -> 0
                            else -> 2
                        }
                        // inclineArray and speedArray must each hold at least two entries, minimum
                        // first and maximum second; speeds are divided by 10 before they are
                        // stored.
                        TreadmillConstant.inclineMin = inclineArray[0]
                        TreadmillConstant.inclineMax = inclineArray[1]
                        TreadmillConstant.lowSpeed = speedArray[0] / 10
                        TreadmillConstant.highSpeed = speedArray[1] / 10
                        // On this path the magnet divisor comes from signalAcquisitionScale.
                        numberMagnets = signalAcquisitionScale
                        ResistanceConstant.resistanceMode = mode
                        ResistanceConstant.resistanceMax = resistanceLevel
                        val mobiDeviceType = MobiDeviceType(ordinal, deviceSubType.toByte())
                        // The entity is stored before the event is sent, so the let below sees it,
                        // and later signal and resistance callbacks stop returning early.
                        MobiDeviceInfo.currentMobiDeviceEntity = MobiDeviceEntity(
                            "SerialPort",
                            "Boqun",
                            "",
                            mobiDeviceType,
                            false,
                            true,
                            System.currentTimeMillis(),
                            1, 24, false, 3, 0, false,
                            machineType.toString(), "", "", "", ""
                        )
                        MobiDeviceInfo.currentMobiDeviceEntity?.let {
                            MobiDeviceBus.send(
                                UpBleConnectInfoEvent(
                                    1,
                                    it.name,
                                    it.deviceType.deviceSubtypeIndex,
                                    it.deviceType.deviceTypeIndex,
                                    "ttyS"
                                )
                            )
                        }
                        saveDeviceName(ordinal)
                        // Computed for every device type from the type ordinal and subtype; any
                        // result other than wind zeroes the boat value in both the shared constant
                        // and the local analysis.
                        MobiDeviceInfo.currentRowingSubType = getRowingSubType(ordinal, deviceSubType)
                        if (MobiDeviceInfo.currentRowingSubType != "wind") {
                            RowingMachineConstant.INSTANCE.rowingAnalysisBoat = 0
                            rowingAnalysis.boat = 0
                        }
                        // The connection is marked only after all limits and the entity are in
                        // place; the listener, if set, is then told the new type.
                        MobiDeviceInfo.mobiDeviceConnectState = MobiDeviceState.CONNECTED
                        deviceMotionDataCallBack.isNotNull {
                            it.updateDeviceType(mobiDeviceType)
                        }
                    }
                }
            }

            override fun onErrorCode(errorBean: ErrorBean?) {
                errorBean?.run {
                    Timber.d("onErrorCode: $errCode")
                    Timber.d("onErrorCode: $errMsg")
                }
            }

            override fun onFailure(failure: String?) {
                Timber.d("onFailure: ${failure ?: ""}")
            }

            override fun onHeartbeatValue(heartbeat: Int) {
                //心跳值
                filterHeartRateData(heartbeat)
            }

            // Copies the pad's identity strings into MobiPadInfo; a null bean is ignored.
            override fun onInitData(initDataBean: InitDataBean?) {
                initDataBean?.run {
                    MobiPadInfo.modelNumber = modelNumber
                    MobiPadInfo.manufacturerName = manufacturerName
                    MobiPadInfo.hardwareRevision = hardwareRevision
                    MobiPadInfo.firmwareRevision = firmwareRevision
                }
            }

            override fun onMachineStatus(statusBean: MachineStatusBean?) {
                statusBean?.run {

                    // Passes the raw state and stop method on; upMachineStatus decides by device
                    // type what is done with them.
                    upMachineStatus(machineStatu, stateMethod)
                }
            }

            override fun onResistanceData(resistanceBean: ResistanceBean?) {
                resistanceBean?.run {
                    updateResistance(intensity)
                }
            }

            override fun onSignalTimeData(signalTimeBean: SignalTimeBean?) {
                signalTimeBean?.run {
                    // Interval data reaches the rowing or cadence logic only while intervalData is
                    // true.
                    intervalData.isTrue { processingSignalInterval(value) }
                }
            }

            override fun onTreadmillSportData(treadmillSportDataBean: com.boqun.device.sdk.bean.TreadmillSportDataBean?) {
                treadmillSportDataBean?.let { sportData ->
                    deviceMotionDataCallBack.isNotNull {
                        //跑步机
                        val instantSpeed = sportData.speed.toDouble() / 10
                        // Raw speed is in tenths, so 123 becomes 12.3. Any result above 20 is
                        // replaced with 5.0, so a raw 250 is reported as 5.0.
                        val treadmillSpeed = if (instantSpeed > 20) 5.0 else instantSpeed
                        it.updateTreadmillData(
                            TreadmillData().apply {
                                // Takes whatever upMachineStatus last stored in TreadmillConstant.
                                state = TreadmillConstant.treadmillState
                                speed = treadmillSpeed
                                distance = sportData.distance
                                calories = sportData.calories
                                incline = sportData.incline
                                duration = sportData.duration
                                frequency = sportData.frequency
                                // Step length is computed only when both speed and cadence are
                                // non-zero, which avoids a division by zero. Treating speed as
                                // km/h, multiplying by 5/18 gives metres per second, by 60 metres
                                // per minute and by 100 centimetres, and dividing by frequency
                                // gives length per step. For example, 10.8 at a frequency of 150
                                // gives 3.0, then 180, then 18000, and finally 120.
                                if (treadmillSpeed != 0.0 && this.frequency != 0.0) {
                                    this.stepDistance =
                                        (treadmillSpeed * 5 / 18 * 60 * 100 / this.frequency)
                                }
                            }
                        )
                    }
                }
            }
        }
        BoQunBike.getInstance()
        // The package layout and baud rate are set before the SerialHelper below copies the baud
        // rate into its static port settings.
        PortHolder.setPackageConfig(PackageConfigs.Package9600_2)
        BoQunBike.getInstance().baudrate = 9600
        val boQunBike = BoQunBike.getInstance()
        val callBackAdapter = CallBackAdapter(callBackListener)
        var initialized = false
        // applicationContext is needed here only for the package name passed to the port open
        // call.
        if (context != null) {
            // A helper left from an earlier run is reused, so it keeps the listener it was first
            // created with.
            if (boQunBike.serialHelper == null) {
                boQunBike.serialHelper = SerialHelper(callBackListener, callBackAdapter)
            }
            val baudrate = boQunBike.baudrate
            // Only a positive baud rate overrides the static port setting; here it is 9600.
            if (baudrate > 0) {
                SerialHelper.portBaudrate = baudrate
            }
            SerialHelper.debugMode = false
            val serialHelper = boQunBike.serialHelper
            val packageName = context.packageName
            val portHolder = serialHelper.portHolder
            if (portHolder != null) {
                // An already open port counts as success, without reopening it or starting another
                // reader thread.
                if (!portHolder.opened) {
                    // 打开串口，失败时只打印日志
                    val portPath = SerialHelper.portPath
                    val portBaudrate = SerialHelper.portBaudrate
                    // Any exception from open is dropped; success is judged only by reading the
                    // opened flag again afterwards.
                    try {
                        portHolder.open(packageName, File(portPath), portBaudrate, 0, false)
                    } catch (e: Exception) {
                    }
                    if (!serialHelper.portHolder.opened) {
                        Log.e("BoQun", "init failure.")
                    } else {
                        Log.d("BoQun", "init success.")
                        // 启动读取线程
                        val reader = serialHelper.reader
                        // The reader's running flag is set before it is handed to a new thread; a
                        // null reader leaves the port open with no reader thread but still counts
                        // as initialized.
                        if (reader != null) {
                            reader.running = true
                            Thread(ReadRunnable(reader)).start()
                        }
                        initialized = true
                    }
                } else {
                    initialized = true
                }
            }
        }
        // If the context or portHolder is null or the port failed to open, the error is logged
        // and no command is sent.
        if (!initialized) {
            Log.e("BoQun", "BoQunBike.init() error")
            return
        }
        // 延时100ms发送指令
        BoQunBike.getInstance().serialHelper?.let { serialHelper ->
            val handler = serialHelper.handler
            if (handler != null) {
                // Message code 2 carries the command string as its payload; the handler applies
                // the delay, so this method returns before the command is handled.
                val message = handler.obtainMessage(2)
                message.obj = "180A000022"
                serialHelper.handler.sendMessageDelayed(message, 100L)
            }
        }
    }

    /**
     * Registers one callback object with the Vantron SDK; unlike the Boqun path there is no port
     * handling here and no autoUpload gate on signal data.
     */
    private fun connectVantronDevice() {
        VantronDevice.init(applicationContext, object : VantronDeviceDataCallBack {


            override fun acceptDataLog(data: ByteArray) {
                // The raw bytes are published on the bus, tagged accept, before the pattern check
                // below.
                MobiDeviceBus.send(SerialPortRawData("accept", data))

                Timber.d("RawData-accept: ${HexTool.INSTANCE.formatHexString(data, true)}")
                val hex = HexTool.INSTANCE.formatHexString(data, true)
                // The flag is only ever set to true here, once received hex text contains the
                // given pattern; nothing in this service clears it.
                if (hex != null && hex.contains("ab 01 02 01 01 50")) {
                    MobiDeviceInfo.vantronSerialDataIsNormal = true
                }
            }

            override fun batteryValue(battery: Int) {
                //电池电量
                val currentMobiDeviceEntity = MobiDeviceInfo.currentMobiDeviceEntity
                // Battery values that arrive before an entity exists are dropped.
                currentMobiDeviceEntity?.battery = battery.toInt()
            }

            override fun deviceInfo(deviceData: VantronDeviceInfoBean) {

                // This path uses numberMagnets as the RPM divisor and only logs
                // signalAcquisitionScale. A reported count of 0 makes each computed RPM infinite,
                // which upRpm then treats as out of range and replaces with the default.
                numberMagnets = deviceData.numberMagnets
                Timber.d("numberMagnets:" + deviceData.numberMagnets)
                Timber.d("signalAcquisitionScale:" + deviceData.signalAcquisitionScale)

                // Unlike the Boqun path, the resistance mode comes from getReadWriteMode, and the
                // minimum resistance and both adjustment methods are also set.
                ResistanceConstant.resistanceMode = getReadWriteMode(deviceData.resistanceMode)
                ResistanceConstant.resistanceMax = deviceData.resistanceMAX
                ResistanceConstant.resistanceMin = deviceData.resistanceMIN
                TreadmillConstant.inclineMin = deviceData.inclineMin
                TreadmillConstant.inclineMax = deviceData.inclineMax
                TreadmillConstant.lowSpeed = deviceData.lowSpeed / 10
                TreadmillConstant.highSpeed = deviceData.highSpeed / 10
                TreadmillConstant.inclineAdjustmentMethod = getReadWriteMode(deviceData.inclineAdjustmentMode)
                TreadmillConstant.speedAdjustmentMethod = getReadWriteMode(deviceData.speedAdjustmentMode)
                when (deviceData.deviceType) {
                    9 -> {
                        rowingAnalysis.changeType(deviceData.deviceSubType)
                        DeviceType.ROWING_MACHINE
                    }
                    10 -> DeviceType.BIKE
                    11 -> DeviceType.ELLIPTICAL_MACHINE
                    12 -> DeviceType.TREADMILL
                    else -> DeviceType.ROWING_MACHINE
                }.run {
                    val mobiDeviceType = MobiDeviceType(ordinal, deviceData.deviceSubType.toByte())
                    // Same entity layout as the Boqun path, except that the second field is the
                    // lowercased Build.MANUFACTURER instead of a fixed vendor name.
                    MobiDeviceInfo.currentMobiDeviceEntity = MobiDeviceEntity(
                        "SerialPort",
                        Build.MANUFACTURER.lowercase(Locale.ROOT),
                        "",
                        mobiDeviceType,
                        false,
                        true,
                        System.currentTimeMillis(),
                        1, 24, false, 3, 0, false,
                        deviceData.machineType.toString(), "", "", "", ""
                    )
                    MobiDeviceInfo.currentMobiDeviceEntity?.let {
                        MobiDeviceBus.send(
                            UpBleConnectInfoEvent(
                                1,
                                it.name,
                                it.deviceType.deviceSubtypeIndex,
                                it.deviceType.deviceTypeIndex,
                                "ttyS"
                            )
                        )
                    }
                    saveDeviceName(ordinal)
                    MobiDeviceInfo.currentRowingSubType = getRowingSubType(ordinal, deviceData.deviceSubType)
                    if (MobiDeviceInfo.currentRowingSubType != "wind") {
                        RowingMachineConstant.INSTANCE.rowingAnalysisBoat = 0
                        rowingAnalysis.boat = 0
                    }
                    // Same connect order as the Boqun path: entity, bus event, saved name and
                    // rowing subtype first, then the connected state and the listener update.
                    MobiDeviceInfo.mobiDeviceConnectState = MobiDeviceState.CONNECTED
                    deviceMotionDataCallBack.isNotNull {
                        it.updateDeviceType(mobiDeviceType)
                    }
                }
            }

            override fun errorCode(errorCode: Int) {
                Timber.d("VantronDevice:errorCode:$errorCode")
            }

            override fun failure(msg: String) {
                Timber.d("VantronDevice:$msg")
            }

            override fun heartbeatValue(heartbeat: Int) {
                //心跳值
                filterHeartRateData(heartbeat)
            }

            override fun magnetronSignalData(magnetronSignalDataBean: MagnetronSignalDataBean) {
                //磁控信号的数据
                Timber.d("SignalCount:${magnetronSignalDataBean.signalCount}")
                // Every interval goes to processingSignalInterval, including 0, which on a bike or
                // elliptical sends a ping instead of an RPM.
                processingSignalInterval(magnetronSignalDataBean.signalInterval)
            }

            override fun resistanceRefresh(resistance: Int) {
                //阻力刷新
                updateResistance(resistance)
            }

            override fun sendDataLog(data: ByteArray) {
                //发送log
                Timber.d("RawData-send: ${HexTool.INSTANCE.formatHexString(data, true)}")
                // Outgoing frames are published on the bus tagged send, mirroring the accept tag
                // used for incoming ones.
                MobiDeviceBus.send(SerialPortRawData("send", data))
            }

            override fun treadmillSportData(sportData: TreadmillSportDataBean) {
                //跑步机数据
                deviceMotionDataCallBack.isNotNull {
                    //跑步机
                    val instantSpeed = sportData.speed.toDouble() / 10
                    // Same speed handling as the Boqun treadmill callback: tenths become whole
                    // units, and anything above 20 is replaced with 5.0.
                    val treadmillSpeed = if (instantSpeed > 20) 5.0 else instantSpeed
                    it.updateTreadmillData(
                        TreadmillData().apply {
                            state = TreadmillConstant.treadmillState
                            speed = treadmillSpeed
                            distance = sportData.distance
                            calories = sportData.calories
                            incline = sportData.incline
                            duration = sportData.duration
                            frequency = sportData.frequency
                            if (treadmillSpeed != 0.0 && this.frequency != 0.0) {
                                this.stepDistance =
                                    (treadmillSpeed * 5 / 18 * 60 * 100 / this.frequency)
                            }
                        }
                    )
                }
            }

            override fun treadmillStatus(treadmillStatus: TreadmillStatusBean) {
                //跑步机 当前是否急停
                upMachineStatus(treadmillStatus.currentState, treadmillStatus.stateMethod)
            }
        })
    }

    /**
     * Keeps plausible heart-rate readings and publishes them on RxBus; code stays 0 for a reading
     * that is dropped.
     */
    private fun filterHeartRateData(heartRate: Int) {
        //过滤异常心率
        var code = 0
        // Readings above 300 are reduced to their remainder: 372 becomes 72. A remainder below 30
        // is dropped, as is 600, which becomes 0.
        if (heartRate > 300 && heartRate % 300 >= 30) {
            code = heartRate % 300
        }
        // Values from 30 to 300 inclusive pass unchanged; below 30, including 0 and negatives,
        // nothing is posted.
        if (heartRate in 30..300) {
            code = heartRate
        }
        if (code != 0) {
            // The interceptor's simple class name is sent as the source tag of the reading.
            RxBus.post(HeartRateData(code, HeartRateMachineInterceptor::class.java.simpleName))
        }
    }


    /**
     * Replaces any earlier listener; the service holds one receiver at a time.
     */
    fun setDeviceMotionDataUpdateListener(deviceMotionDataCallBack: DeviceMotionDataCallBack) {
        this.deviceMotionDataCallBack = deviceMotionDataCallBack
    }

    /**
     * Entry point for client commands; it routes to the SDK chosen by the same hardware check used
     * at creation.
     */
    internal fun controlDevice(deviceControl: DeviceControl) {
        SerialPortTool.differentHardware({ boqunControlDevice(deviceControl) }, { vantronControlDevice(deviceControl) })
    }

    private fun boqunControlDevice(deviceControl: DeviceControl) {
        deviceControl.run {
            // Command codes other than 1 to 4 do nothing.
            when (commandCode) {
                1 -> { //启动控制
                    // Start-control values are remapped for the SDK: 0 sends state 1, 1 sends 0, 2
                    // sends 2, and any other value sends nothing.
                    when (commandData) {
                        0 -> BoQunBike.getInstance().setMachineState(1)
                        1 -> BoQunBike.getInstance().setMachineState(0)
                        2 -> BoQunBike.getInstance().setMachineState(2)
                        else -> null
                    }
                }
                2 -> { //速度
                    // The first byte selects speed, incline or resistance as 0, 1 or 2, and the
                    // second byte is 1 for all three. toByte keeps only the low 8 bits, so a value
                    // of 300 is sent as 44.
                    BoQunBike.getInstance().setControlData(byteArrayOf(0, 1, commandData.toByte()))
                }
                3 -> { //坡度
                    BoQunBike.getInstance().setControlData(byteArrayOf(1, 1, commandData.toByte()))
                }
                4 -> {//阻力
                    // The resistance command is sent only if inTheResistanceRange runs the block
                    // for this value.
                    inTheResistanceRange(deviceControl.commandData) {
                        BoQunBike.getInstance().setControlData(byteArrayOf(2, 1, deviceControl.commandData.toByte()))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Passes command values to the Vantron SDK unchanged, without the start-control remapping used
     * on the Boqun path.
     */
    private fun vantronControlDevice(deviceControl: DeviceControl) {
        deviceControl.run {
            when (commandCode) {
                1 -> { //启动控制
                    VantronDevice.setState(commandData)
                }
                2 -> { //速度
                    VantronDevice.setSpeed(commandData)
                }
                3 -> { //坡度
                    VantronDevice.setIncline(commandData)
                }
                4 -> { //阻力
                    inTheResistanceRange(deviceControl.commandData) {
                        VantronDevice.setResistance(deviceControl.commandData)
                    }
                }
            }
        }
    }

    /**
     * Turns one signal interval into rowing or cadence data according to the stored device type;
     * nothing happens before an entity exists, or for treadmills.
     */
    private fun processingSignalInterval(signalInterval: Int) {
        val entity = MobiDeviceInfo.currentMobiDeviceEntity ?: return
        when (entity.deviceType.deviceTypeIndex) {
            DeviceType.ROWING_MACHINE.ordinal -> {
                // The interval is appended first so that the snapshot below reflects it; the
                // listed analysis values are copied into a new RowingInstantData.
                rowingAnalysis.append(signalInterval)
                val instantData = RowingInstantData(
                    state = rowingAnalysis.state,
                    speed = rowingAnalysis.speed,
                    spm = rowingAnalysis.spm,
                    caloriePerSecond = rowingAnalysis.caloriePerSecond,
                    graphValue = rowingAnalysis.graphValue,
                    backTime = rowingAnalysis.backTime,
                    pullTime = rowingAnalysis.pullTime,
                    power = rowingAnalysis.power,
                    strokeEnergy = rowingAnalysis.strokeEnergy,
                    strokeDistance = rowingAnalysis.strokeDistance,
                    pullLength = rowingAnalysis.pullLength,
                    maxF = rowingAnalysis.maxF,
                    avgF = rowingAnalysis.avgF
                )
                deviceMotionDataCallBack.isNotNull {
                    it.updateInstantData(instantData)
                }
            }
            DeviceType.BIKE.ordinal, DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                if (signalInterval != 0) {
                    // RPM is 60 divided by the interval, times 1000, divided by the magnet count:
                    // an interval of 500 with one magnet gives 120, and with two gives 60. A zero
                    // interval sends a PingEvent to the sport state machine instead.
                    upRpm((60.0 / signalInterval * 1000) / numberMagnets)
                } else {
                    SportStateMachineBus.send(PingEvent)
                }
            }
            else -> {}
        }
    }

    /**
     * Forwards a resistance reading only for rowing, bike or elliptical devices in resistance mode
     * 2 or 3; zero and negative readings are ignored.
     */
    private fun updateResistance(resistance: Int) {
        if (resistance > 0) {
            Timber.d("更新阻力:$resistance")
            MobiDeviceInfo.currentMobiDeviceEntity?.run {
                val deviceTypeIndex = deviceType.deviceTypeIndex
                if ((deviceTypeIndex == DeviceType.ROWING_MACHINE.ordinal) ||
                    (deviceTypeIndex == DeviceType.BIKE.ordinal) ||
                    (deviceTypeIndex == DeviceType.ELLIPTICAL_MACHINE.ordinal)
                ) {
                    if (ResistanceConstant.resistanceMode == 2 || ResistanceConstant.resistanceMode == 3) {
                        // A reading above the maximum is capped: with a maximum of 24, a reading
                        // of 30 is reported as 24 and shown in a toast.
                        if (resistance in 1..ResistanceConstant.resistanceMax) {
                            deviceMotionDataCallBack.isNotNull {
                                it.updateResistance(resistance)
                            }
                        } else if (resistance > ResistanceConstant.resistanceMax) {
                            deviceMotionDataCallBack.isNotNull {
                                it.updateResistance(ResistanceConstant.resistanceMax)
                            }
                            Timber.d("阻力超过最大值:$resistance")
                            toast("阻力超过最大值:$resistance")
                        }
                    }
                }
            }
        }
    }

    private fun upRpm(rpm: Double) {
        deviceMotionDataCallBack.isNotNull {
            // The range check truncates, so 0.9 counts as 0 and falls back to the default, while
            // 200.7 counts as 200 and is forwarded unchanged.
            if (rpm.toInt() in 1..200) {
                it.updateBikeOrEllipticalRPM(rpm)
            } else {
                // 超出范围时按设备类型给默认转速
                if (getDeviceType() == DeviceType.BIKE.ordinal) {
                    it.updateBikeOrEllipticalRPM(60.0)
                }
                if (getDeviceType() == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                    it.updateBikeOrEllipticalRPM(30.0)
                }
            }
        }
    }

    /**
     * stateMethod 2 is only logged. States 0, 1 and 2 are handled and others are ignored, and all
     * of it is skipped when no listener is set, including the treadmill state store.
     */
    private fun upMachineStatus(currentState: Int, stateMethod: Int) {
        if (stateMethod == 2) {
            Timber.d("跑步机已急停")
        }
        deviceMotionDataCallBack.isNotNull {
            if (MobiDeviceInfo.currentMobiDeviceEntity?.deviceType?.deviceTypeIndex == DeviceType.TREADMILL.ordinal) {
                when (currentState) {
                    0 -> {
                        // For treadmills the state is only stored; it reaches the listener inside
                        // the next TreadmillData built by a sport-data callback.
                        TreadmillConstant.treadmillState = 0
                    }
                    1 -> {
                        TreadmillConstant.treadmillState = 1
                    }
                    2 -> {
                        TreadmillConstant.treadmillState = 2
                    }
                }
            } else {
                when (currentState) {
                    0 -> {
                        // Other devices get 0 as STOP, 1 as START and 2 as MANUAL_PAUSE.
                        it.updateMachineStatus(SportState.STOP)
                    }
                    1 -> {
                        it.updateMachineStatus(SportState.START)
                    }
                    2 -> {
                        it.updateMachineStatus(SportState.MANUAL_PAUSE)
                    }
                }
            }
        }
    }

    /**
     * On API 26 and above, creates the channel, stores it and posts the foreground notification;
     * below that it does nothing.
     */
    private fun notificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // 参数分别是 渠道id(可自定义) 渠道名 重要等级
            notificationChannel = NotificationChannel(
                this.getString(R.string.bluetooth_device_connection_service),
                this.getString(R.string.bluetooth_device_connection_service),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel?.let { notificationManager.createNotificationChannel(it) }
            // The field is set before this call, so setNotification takes its let branch and the
            // two methods do not keep calling each other.
            setNotification()
        }
    }

    /**
     * Builds a notification whose text reflects the current entity's connect status, or
     * not-connected when there is no entity or status, and promotes the service to the foreground
     * with id 100. Without a stored channel it calls notificationChannel, which creates one and
     * then calls back here.
     */
    private fun setNotification() {
        if (Build.VERSION.SDK_INT >= 26) {
            //判断Notification Id的Channel是否存在
            notificationChannel?.let {
                var connectStatusContent: String = this.getString(R.string.sports_equipment_no_connected)
                MobiDeviceInfo.currentMobiDeviceEntity?.connectStatus?.run {
                    connectStatusContent = if (this) {
                        this@SerialPortDeviceService.getString(R.string.sports_equipment_connected)
                    } else {
                        this@SerialPortDeviceService.getString(R.string.sports_equipment_no_connected)
                    }
                }
                val builder = NotificationCompat.Builder(this, this.getString(R.string.bluetooth_device_connection_service))
                    .setContentTitle(this.getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.icon_logo)
                    .setContentText(connectStatusContent)
                val notification = builder.build()
                startForeground(100, notification)
            } ?: notificationChannel()
        }
    }

    /**
     * Each start request creates the channel again and reposts the foreground notification; the
     * return value is Service's default.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        notificationChannel()
        return super.onStartCommand(intent, flags, startId)
    }
}
