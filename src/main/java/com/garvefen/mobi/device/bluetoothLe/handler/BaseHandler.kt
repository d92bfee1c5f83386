/*
 * Picks and drives a protocol handler for a connected Bluetooth LE fitness device, and gives
 * subclasses shared decoding of heart rate, cadence, RPM and resistance. createHandler in the
 * companion reads the device's GATT services and chooses a subclass by service UUID. It then
 * records the device in MobiDeviceInfo, attaches the callbacks and calls handlerData, which queues
 * an MTU request of 128 on BleGattMangerQueue. Decoded values leave through
 * deviceMotionDataCallBack or, for heart rate, as HeartRateData events on RxBus. Connection
 * results reach handlerCallback through notifyConnectDeviceSuccess and notifyConnectDeviceFail,
 * and destroyHandler drops the callbacks, the device and the queue.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.toast
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.bluetoothLe.BLEConstant
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleGattMangerQueue
import com.garvefen.mobi.device.bluetoothLe.bleTool.clearBleGattMangerQueue
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.DeviceControl
import com.garvefen.mobi.device.data.RowingAnalysis
import com.garvefen.mobi.device.data.TreadmillData
import com.garvefen.mobi.device.event.HeartRateData
import com.garvefen.mobi.device.heart.HeartRateMachineInterceptor
import com.garvefen.mobi.device.heart.HeartRateMonitorInterceptor
import com.garvefen.mobi.device.tools.getDeviceType
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.unsignedByte
import com.clj.fastble.BleManager
import com.clj.fastble.bluetooth.BleConnector
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.exception.OtherException
import io.reactivex.Observable
import timber.log.Timber

abstract class BaseHandler {
    /**
     * Assigned only in handlerData here, so destroyHandler and notifyConnectDeviceFail, which read
     * it, need handlerData to have run first or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bleManager: BleManager
    var currentBleDevice: BleDevice? = null
    var deviceMotionDataCallBack: DeviceMotionDataCallBack? = null
    var handlerCallback: HandlerCallback? = null
    /**
     * Shared across calls: upTreadmillCadence reads speed from this object and writes frequency
     * and stepDistance back into it before passing it on.
     */
    var treadmillData = TreadmillData()
    var rowingAnalysis = RowingAnalysis()
    var firstConnect = true

    /**
     * After this, the ?. calls in notifyConnectDeviceSuccess and notifyConnectDeviceFail do
     * nothing, since handlerCallback is null.
     */
    internal open fun destroyHandler() {
        deviceMotionDataCallBack = null
        handlerCallback = null
        currentBleDevice = null
        bleManager.clearBleGattMangerQueue()
    }

    // Values above 300 are wrapped by 300, values below 30, wrapped or not, are reset to 0
    open fun postHeartData(heartRate: Int, isWithBLE: Boolean = false) {
        // Worked values: 450 gives 150, 310 and 600 give 0, 300 stays 300, 25 gives 0.
        var tmpHR = 0
        var nRealHR = heartRate
        if (nRealHR > 300 && nRealHR % 300 >= 30) {
            tmpHR = nRealHR % 300
        }
        if (nRealHR in 30..300) {
            tmpHR = nRealHR
        }
        // tmpHR starts at 0, so a value that matches neither range, such as 0 or a negative
        // reading, is posted as 0.
        nRealHR = tmpHR
        // The flag only chooses which interceptor's simple class name tags the event:
        // HeartRateMonitorInterceptor when true, HeartRateMachineInterceptor otherwise.
        if (isWithBLE) {
            RxBus.post(HeartRateData(nRealHR, HeartRateMonitorInterceptor::class.java.simpleName))
        } else {
            RxBus.post(HeartRateData(nRealHR, HeartRateMachineInterceptor::class.java.simpleName))
        }
    }

    /**
     * Empty data is ignored; a single byte is taken as the heart rate itself. The 16-bit value is
     * little-endian, as the Heart Rate Measurement characteristic sends it: 0x01 0x50 0x00 gives 80.
     */
    fun processingHeartRateData(data: ByteArray, isWithBLE: Boolean = false) {
        if (data.isNotEmpty()) {
            val mHeartRate: Int
            val heartRateBufferIndex = 0
            // Bit 0 of the flags byte selects an 8-bit or a 16-bit heart rate value
            mHeartRate = if (data.size > 1) {
                // With the flags byte at index 0, 0x00 0x48 gives 72 from the 8-bit branch, while
                // 0x01 0x2C 0x01 gives 44 + 1 * 256 = 300 from the 16-bit branch.
                if ((data[heartRateBufferIndex].toInt() and 0x01) == 0) {
                    unsignedByte(data[heartRateBufferIndex + 1])
                } else if ((data[heartRateBufferIndex].toInt() and 0x01) == 1) {
                    unsignedByte(data[heartRateBufferIndex + 1]) + unsignedByte(
                        data[heartRateBufferIndex + 2]
                    ) * 256
                } else {
                    0
                }
            } else {
                unsignedByte(data[heartRateBufferIndex])
            }
            Timber.d("BluetoothLeService-Heart Rate Measurement : $mHeartRate")
            // The decoded value is not range-checked here; postHeartData wraps or zeroes it before
            // posting.
            postHeartData(mHeartRate, isWithBLE)
        }
    }

    /**
     * rpm is truncated toward zero before the range check, so 0.9 counts as 0 and 200.9 as 200.
     * Values outside 1..200 become 60.0 for a bike and 30.0 for an elliptical machine, and any
     * other device type gets nothing; 250.0 on a bike reports 60.0.
     */
    fun upRpm(rpm: Double) {
        deviceMotionDataCallBack.isNotNull {
            when (rpm.toInt()) {
                in 1..200 -> it.updateBikeOrEllipticalRPM(rpm)
                else -> {
                    if (getDeviceType() == DeviceType.BIKE.ordinal) {
                        it.updateBikeOrEllipticalRPM(60.0)
                    }
                    if (getDeviceType() == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                        it.updateBikeOrEllipticalRPM(30.0)
                    }
                }
            }
        }
    }

    /**
     * mem1 is the high byte and mem2 the low byte; frequency is 30000 divided by their value, so
     * 0x01 0x2C gives 300 and a frequency of 100.0.
     */
    fun upTreadmillCadence(mem1: Byte, mem2: Byte) {
        var tempCadence = 0
        tempCadence = tempCadence or (unsignedByte(mem1) shl 8)
        tempCadence = tempCadence or unsignedByte(mem2)
        // if 0 mean the frequency is 0 as well so there is no need to divide
        if (tempCadence != 0) treadmillData.frequency = (30000.0 / tempCadence)
        deviceMotionDataCallBack.isNotNull {
            LOG.I("123", "upTreadmillCadence  speed=${treadmillData.speed}    frequency=${treadmillData.frequency}")
            // Nothing is delivered while speed or frequency is 0, which also keeps the division
            // below off zero.
            if (treadmillData.speed != 0.0 && treadmillData.frequency != 0.0) {
                // The 5 / 18 factor is the km/h to m/s conversion and * 60 * 100 scales that to
                // hundredths per minute before dividing by frequency; speed 10.0 with frequency
                // 100.0 gives about 166.7.
                treadmillData.stepDistance =
                    treadmillData.speed * 5 / 18 * 60 * 100 / treadmillData.frequency
                it.updateTreadmillData(treadmillData)
            }
        }
    }

    /**
     * Values of 0 or below are dropped at once. A positive value needs a current device with
     * deviceTypeIndex 0 to 2 and a resistanceMode of 2 or 3; it is then sent if at most
     * resistanceMax and only logged if above.
     */
    fun updateResistance(currentResistance: Int) {
        if (currentResistance > 0) {
            Timber.d("更新阻力:$currentResistance")
            val mobiDeviceEntity = MobiDeviceInfo.currentMobiDeviceEntity
            if (mobiDeviceEntity == null || mobiDeviceEntity.deviceType.deviceTypeIndex !in 0..2) {
                return
            }
            if (ResistanceConstant.resistanceMode !in 2..3) {
                return
            } else {
                //合理级别
                when (currentResistance) {
                    in 1..ResistanceConstant.resistanceMax -> {
                        deviceMotionDataCallBack.isNotNull { callback ->
                            callback.updateResistance(currentResistance)
                        }
                    }
                    else -> if (currentResistance > ResistanceConstant.resistanceMax) {
                        Timber.d("阻力超过最大值:$currentResistance")
                    }
                }
            }
        }
    }

    internal fun setHandlerCallback(cb: HandlerCallback) {
        handlerCallback = cb
    }

    /**
     * Wraps the two lambdas in a HandlerCallback, replacing any earlier one; createHandler uses
     * this overload for every handler it builds.
     */
    internal fun setHandlerCallback(onSuccess: (currentDevice: MobiDeviceEntity) -> Unit, onFail: (currentDevice: MobiDeviceEntity) -> Unit) {
        handlerCallback = object : HandlerCallback {
            override fun onDeviceDataFail(currentDevice: MobiDeviceEntity) {
                onFail(currentDevice)
            }

            override fun onDeviceDataSuccess(currentDevice: MobiDeviceEntity) {
                onSuccess(currentDevice)
            }
        }
    }

    internal fun setDeviceMotionDataCallBack(back: DeviceMotionDataCallBack?) {
        deviceMotionDataCallBack = back
    }

    /**
     * The default does nothing, so a handler that does not override it ignores control commands,
     * and likewise status changes below.
     */
    open fun controlDevice(deviceControl: DeviceControl) {}

    open fun setCurMachineStatus(status :Int){}

    /**
     * Stores the device, calls clearBleGattMangerQueue, then builds an Observable whose body
     * requests an MTU of 128; as with any Observable.create, the body runs only on subscription,
     * which is left to BleGattMangerQueue.addFunc.
     */
    internal open fun handlerData(bleDevice: BleDevice) {
        bleManager = BleManager.getInstance()
        currentBleDevice = bleDevice
        bleManager.clearBleGattMangerQueue()
        val observable = Observable.create<Boolean> { emitter ->
            LOG.I("123", "set mtu 128")
            // Turns the MTU outcome into a Boolean: true from onMtuChanged, false from
            // onSetMTUFailure, including the failures raised directly below.
            val listener = object : BleMtuChangedCallback() {
                override fun onSetMTUFailure(exception: BleException?) {
                    LOG.E("123", "set mtu onSetMTUFailure")
                    emitter.onNext(false)
                }

                override fun onMtuChanged(mtu: Int) {
                    LOG.I("123", "onMtuChanged  mtu=$mtu")
                    emitter.onNext(true)
                }

            }
            val gattInfo = bleManager.multipleBluetoothController.getBleBluetooth(bleDevice)
            // Without a BleBluetooth entry the device is treated as not connected, and false is
            // emitted at once without touching GATT.
            if (gattInfo == null) {
                listener.onSetMTUFailure(OtherException("This device is not connected!"))
            } else {
                val gatt = BleConnector(gattInfo)
                // Clears pending MTU messages on the connector's handler before the new request,
                // and the listener is bound to that same handler.
                gatt.mtuChangedMsgInit()
                listener.setHandler(gatt.handler)
                gatt.bleBluetooth.addMtuChangedCallback(listener)
                val mtuTimeout = BleManager.getInstance().operateTimeout
                // Timeout message for the MTU request
                val failureMsg = gatt.handler.obtainMessage(BleConnector.MSG_SET_MTU_START, listener)
                // If no MTU callback arrives within operateTimeout milliseconds, this message
                // reports the timeout through the listener.
                gatt.handler.sendMessageDelayed(failureMsg, mtuTimeout.toLong())
                // requestMtu returns false when the request cannot be started, and then no
                // onMtuChanged follows.
                val result = gatt.bluetoothGatt.requestMtu(128)
                if (!result) {
                    // Removes the pending timeout message before reporting failure, so the
                    // listener is not told of the failure twice.
                    gatt.mtuChangedMsgInit()
                    listener.onSetMTUFailure(OtherException("gatt requestMtu fail"))
                }
            }
        }
        BleGattMangerQueue.addFunc(observable)
    }

    /**
     * Only the failure path clears the queue; success leaves queued work, such as the MTU request,
     * in place.
     */
    fun notifyConnectDeviceFail(currentDevice: MobiDeviceEntity) {
        bleManager.clearBleGattMangerQueue()
        handlerCallback?.onDeviceDataFail(currentDevice)
    }

    fun notifyConnectDeviceSuccess(currentDevice: MobiDeviceEntity) {
        Timber.i("BluetoothLeService-notifyConnectDeviceSuccess")
        handlerCallback?.onDeviceDataSuccess(currentDevice)
    }

    companion object {
        internal fun createHandler(bleDevice: BleDevice, needConnectDevice: MobiDeviceEntity, deviceMotionDataCallBack: DeviceMotionDataCallBack?, onSuccess: (currentDevice: MobiDeviceEntity) -> Unit, onFail: (currentDevice: MobiDeviceEntity) -> Unit): BaseHandler? {
            // UUID.toString is lowercase, matching these literals; 0x180D is the standard Heart
            // Rate service and 0x1826 the Fitness Machine service.
            val services = BleManager.getInstance().getBluetoothGattServices(bleDevice)
            var isMobiService = false
            var isMobiServiceV1 = false
            var isHuanTongService = false
            var isHeartService = false
            var isFtmsService = false
            services.forEach {
                LOG.I("123", "device service uuid=${it.uuid}")
                if (it.uuid.toString() == "00008800-0000-1000-8000-00805f9b34fb") {
                    isMobiService = true
                }
                if (it.uuid.toString() == "0000ffe0-0000-1000-8000-00805f9b34fb") {
                    isMobiServiceV1 = true
                }
                if (it.uuid.toString() == "0000180d-0000-1000-8000-00805f9b34fb") {
                    isHeartService = true
                }
                if (it.uuid.toString() == "00001826-0000-1000-8000-00805f9b34fb") {
                    isFtmsService = true
                }
                if(it.uuid.toString() == "0000fff0-0000-1000-8000-00805f9b34fb"){
                    isHuanTongService= true
                }
            }
            // Branch order sets priority when several flags are set: 0x8800, then 0xFFE0, 0xFFF0,
            // FTMS and heart rate, so a device offering FTMS and heart rate gets an FtmsHandler
            // and is not stored as the heart rate device.
            val handler = when {
                isMobiService -> {
                    MobiDeviceInfo.currentMobiDeviceEntity = needConnectDevice
                    MobiDeviceInfo.currentMobiDeviceEntity?.second = true
                    MobiDeviceInfo.currentMobiDeviceEntity?.bleProtocolVer = BLEConstant.BLE_PROTOCOL_Ver_0x02
                    V2Handler().apply { setHandlerCallback(onSuccess, onFail) }
                }
                isMobiServiceV1 -> {
                    MobiDeviceInfo.currentMobiDeviceEntity = needConnectDevice
                    MobiDeviceInfo.currentMobiDeviceEntity?.second = true
                    MobiDeviceInfo.currentMobiDeviceEntity?.bleProtocolVer = BLEConstant.BLE_PROTOCOL_Ver_0x01
                    V1Handler().apply { setHandlerCallback(onSuccess, onFail) }
                }
                // The name must start with "MOBI-" but not "MOBI-C", so "MOBI-A1" matches while
                // "MOBI-C2" or a null name falls on to the FTMS and heart rate checks. This branch
                // sets second to false and leaves bleProtocolVer as it was.
                isHuanTongService && bleDevice.name?.startsWith("MOBI-") == true && bleDevice.name?.startsWith("MOBI-C") == false //MOBI产品开头才连接
                -> {
                    MobiDeviceInfo.currentMobiDeviceEntity = needConnectDevice
                    MobiDeviceInfo.currentMobiDeviceEntity?.second = false
                    HuanTongHandler().apply { setHandlerCallback(onSuccess, onFail) }
                }
                isFtmsService -> {
                    MobiDeviceInfo.currentMobiDeviceEntity = needConnectDevice
                    MobiDeviceInfo.currentMobiDeviceEntity?.second = true
                    MobiDeviceInfo.currentMobiDeviceEntity?.bleProtocolVer = BLEConstant.BLE_PROTOCOL_Ver_FTMS
                    FtmsHandler().apply { setHandlerCallback(onSuccess, onFail) }
                }
                isHeartService -> {
                    // A heart rate device has its deviceType replaced and goes into
                    // currentHeartRateDeviceEntity, leaving currentMobiDeviceEntity unchanged.
                    needConnectDevice.deviceType = MobiDeviceType(DeviceType.HEART_RATE.ordinal, 0)
                    MobiDeviceInfo.currentHeartRateDeviceEntity = needConnectDevice
                    HeartHandler().apply { setHandlerCallback(onSuccess, onFail) }
                }
                else -> {
                    toast("未知蓝牙协议")
                    null
                }
            }

            // The motion callback is attached before handlerData queues the MTU request.
            handler?.run {
                setDeviceMotionDataCallBack(deviceMotionDataCallBack)
                handlerData(bleDevice)
            }
            return handler
        }
    }

    /**
     * Result listener for a connection attempt, fed by notifyConnectDeviceSuccess and
     * notifyConnectDeviceFail.
     */
    interface HandlerCallback {
        fun onDeviceDataSuccess(currentDevice: MobiDeviceEntity)
        fun onDeviceDataFail(currentDevice: MobiDeviceEntity)
    }
}
