/*
 * Shared top-level helpers for the device module. Most device-dependent helpers read
 * MobiDeviceInfo.currentMobiDeviceEntity on each call and run no callback when it is null. The
 * others guard command ranges, wrap boolean and null branching, move work to the main thread or a
 * coroutine, wrap BLE scan and disconnect calls, and decode raw bytes into incline, mode and hex
 * text. startScan loads stored devices on the IO dispatcher, then starts the scan back on the Main
 * dispatcher. JvmName twins give each extension form its own Java name.
 */
@file:JvmName("ToolsKt")

package com.garvefen.mobi.device.tools

import android.os.Looper

import common.util.BikeSportHelper

import com.clj.fastble.BleManager
import com.clj.fastble.scan.BleScanner

import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getAuto
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.MobiDeviceConstant
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.bluetoothLe.BLEConstant
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleScanDevice
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.callback.MobiDeviceScanCallback
import com.garvefen.mobi.sportstatemachineInterface.ISportStateMachine
import com.garvefen.mobi.sportstatemachineInterface.event.InitMotionData

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * At most one callback runs. When the entity's second flag is set, the protocol version picks
 * 0x01, 0x02 or FTMS, and any other version runs nothing. When the flag is clear, huanTong runs.
 * With no current entity, nothing runs.
 */
inline fun bleVer(crossinline huanTong: () -> Unit = {},
                  crossinline bleVer0x1: () -> Unit = {},
                  crossinline bleVer0x2: () -> Unit = {},
                  crossinline bleVerFTMS: () -> Unit = {}
) {
    MobiDeviceInfo.currentMobiDeviceEntity?.let {
        val second = it.second
        val bleProtocolVer = it.bleProtocolVer
        if (second) {
            if (bleProtocolVer == BLEConstant.BLE_PROTOCOL_Ver_0x01) {
                bleVer0x1.invoke()
            } else if (bleProtocolVer == BLEConstant.BLE_PROTOCOL_Ver_0x02) {
                bleVer0x2.invoke()
            } else if (bleProtocolVer == BLEConstant.BLE_PROTOCOL_Ver_FTMS) {
                bleVerFTMS.invoke()
            }
        }else{
            if (!second){
                huanTong.invoke()
            }
        }
    }
}

/**
 * Exactly one callback runs when a device is current: elliptical for the ELLIPTICAL_MACHINE type
 * index, other for every other type.
 */
inline fun distinguishElliptical(elliptical: () -> Unit,
                                 other: () -> Unit) {
    MobiDeviceInfo.currentMobiDeviceEntity?.let {
        when(it.deviceType.deviceTypeIndex){
            DeviceType.ELLIPTICAL_MACHINE.deviceTypeIndex->{
                elliptical.invoke()
            }
            else->{
                other.invoke()
            }

        }
    }
}

/**
 * 根据逻辑指令[incline]范围在[TreadmillConstant.inclineMin]和[TreadmillConstant.inclineMax]之间时执行
 */
inline fun inTheInclineRange(incline: Int, yes: () -> Unit = {}) {
    val inclineMin = TreadmillConstant.inclineMin
    val inclineMax = TreadmillConstant.inclineMax
    // Both bounds are inclusive, so an incline equal to inclineMax still runs yes.
    if (incline in inclineMin..inclineMax)
        yes.invoke()
}

/**
 * 根据速度逻辑指令[speed]范围在[TreadmillConstant.lowSpeed]和[TreadmillConstant.highSpeed]之间时执行
 */
inline fun inTheSpeedRange(speed: Int, yes: () -> Unit = {}) {
    val lowSpeed = TreadmillConstant.lowSpeed
    val highSpeed = TreadmillConstant.highSpeed
    if (speed in lowSpeed..highSpeed)
        yes.invoke()
}

/**
 * 根据阻力等级逻辑指令[resistance]范围在0和[ResistanceConstant.resistanceMax]之间时执行
 */
inline fun inTheResistanceRange(resistance: Int, yes: () -> Unit = {}) {
    // Zero and resistanceMax both pass, and any negative level is skipped.
    if (resistance in 0..ResistanceConstant.resistanceMax)
        yes.invoke()
}

/**
 * Scales speed by 1.5 only for an elliptical whose subtype is 17, so 10.0 becomes 15.0. Other
 * subtypes, other device types and the no-device case return speed unchanged.
 */
inline fun elliptical0B11(speed: Double) : Double
{
    var res = speed
    MobiDeviceInfo.currentMobiDeviceEntity?.let {
        when(it.deviceType.deviceTypeIndex){
            DeviceType.ELLIPTICAL_MACHINE.deviceTypeIndex->{
                val mDeviceTypeSubtypeDigitalElliptical:Int = 17  //数字椭圆机0x11
                val deviceSubtypeIndex = it.deviceType.deviceSubtypeIndex.toInt()
                when(deviceSubtypeIndex){
                    mDeviceTypeSubtypeDigitalElliptical->{
                        res *= 1.5
                    }
                }
            }
            else->{
            }

        }
    }

    return res
}

/**
 * no also stays uncalled when there is no current device, so neither branch runs then.
 */
inline fun isTreadmill(yes: () -> Unit, no: () -> Unit = {}) {
    MobiDeviceInfo.currentMobiDeviceEntity?.let {
        if (it.deviceType.deviceTypeIndex == DeviceType.TREADMILL.deviceTypeIndex)
            yes.invoke()
        else
            no.invoke()
    }
}

inline fun isTrue(b: Boolean, block: () -> Unit) {
    if (b) block.invoke()
}

/**
 * On the JVM this extension takes the receiver as its first parameter, so without its own name it
 * would clash with the two-argument isTrue.
 */
@JvmName("isTrueThen")
inline fun Boolean.isTrue(block: () -> Unit) = isTrue(this, block)

inline fun isFalse(b: Boolean, block: () -> Unit) {
    if (!b) block.invoke()
}

@JvmName("isFalseThen")
inline fun Boolean.isFalse(block: () -> Unit) = isFalse(this, block)

inline fun <T> isNull(t: T?, block: () -> Unit) {
    if (t == null) block.invoke()
}

/**
 * The when over a Boolean is exhaustive, so exactly one of the two blocks runs.
 */
inline fun trueOrFalse(b: Boolean, True: () -> Unit, False: () -> Unit) {
    when (b) {
        true -> True()
        false -> False()
    }
}

@JvmName("trueOrFalseThen")
inline fun Boolean.trueOrFalse(True: () -> Unit, False: () -> Unit) = trueOrFalse(this, True, False)

/**
 * On the main thread, block runs at once, before onMain returns. On any other thread it is posted
 * to the current activity's UI thread and runs later. If currentActivity returns null, block is
 * dropped.
 */
inline fun onMain(crossinline block: () -> Unit) {
    /**
     * 获取主线程的Looper
     */
    val mainLooper = Looper.getMainLooper()
    val isMainThread = Thread.currentThread() == mainLooper.thread
    // 判断当前线程是否为主线程
    if (isMainThread) {
        block()
    } else {
        // 切换到主线程执行后续代码
        val currentActivity = BikeSportHelper.currentActivity()
        currentActivity?.runOnUiThread {
            /**
             * 要执行的代码
             */
            block()
        }
    }
}

/**
 * Each call builds a new CoroutineScope that nothing here keeps or cancels, and it runs on Main by
 * default.
 */
inline fun launch(
        context: CoroutineContext = Dispatchers.Main,
        noinline onError: (Throwable) -> Unit = {},
        noinline onComplete: () -> Unit = {},
        crossinline block: suspend CoroutineScope.() -> Unit
) {
    // An uncaught exception is printed and then passed to onError. Because the finally below runs
    // inside the coroutine first, onComplete fires before onError.
    CoroutineScope(context).launch(CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        onError(exception)
    }) {
        try {
            block()
        } finally {
            // Runs on success, on failure and on cancellation alike.
            onComplete()
        }
    }
}

/**
 * backCall gets the smart-cast non-null value and is skipped for null.
 */
inline fun <T> isNotNull(params: T?, backCall: (T) -> Unit) {
    params?.let { backCall.invoke(it) }
}

@JvmName("isNotNullThen")
inline infix fun <T> T?.isNotNull(backCall: (T) -> Unit) = isNotNull(this, backCall)

/**
 * When the callback is missing, InitMotionData is posted on RxBus instead. Otherwise backCall goes
 * through onMain, so off the main thread it runs asynchronously.
 */
inline fun isNotNull(params: DeviceMotionDataCallBack?, crossinline backCall: (DeviceMotionDataCallBack) -> Unit) {
    when (params) {
        null -> {
            RxBus.post(InitMotionData())
        }
        else -> {
            // Kotlin picks this overload over the generic one for a DeviceMotionDataCallBack
            // argument, so callers get main-thread delivery.
            onMain{
                params.let { backCall.invoke(it) }
            }
        }
    }
}

@JvmName("isNotNullCallBack")
inline infix fun DeviceMotionDataCallBack?.isNotNull(crossinline backCall: (DeviceMotionDataCallBack) -> Unit) =
    isNotNull(this, backCall)

inline fun disconnectAllDevice() = BleManager.getInstance().disconnectAllDevice()

inline fun blueEnable(): Boolean = BleManager.getInstance().isBlueEnable()

inline fun cancelScan() = BleScanner.getInstance().stopLeScan()

/**
 * Scans for the module's devices (BleScanDevice); the aliases come from the devices stored in the database.
 */
fun startScan(mobiDeviceScanCallback: MobiDeviceScanCallback) = launch {
    // The database read runs on the IO dispatcher, while launch resumes on its default Main
    // dispatcher. A failing query is only printed, and no scan starts.
    val allDeviceInDB = withContext(Dispatchers.IO) { MobiDB.database.deviceDao().loadAllDevicesJob() }
    // The stored device list is passed in so the scanner can match found devices against it.
    BleScanDevice.startScanMobiDevice(allDeviceInDB, mobiDeviceScanCallback)
}

inline fun saveDeviceName(type: Int) {

    // Any type without its own case, such as a heart-rate index, stores the rowing-machine name.
    MobiDeviceConstant.INSTANCE.setCurrentDeviceTypeName(
        when (type) {
            DeviceType.ROWING_MACHINE.deviceTypeIndex -> {
                "示例划船机"
            }

            DeviceType.BIKE.deviceTypeIndex -> {
                "示例动感健身车"
            }

            DeviceType.TREADMILL.deviceTypeIndex -> {
                "示例跑步机"
            }

            DeviceType.ELLIPTICAL_MACHINE.deviceTypeIndex -> {
                "示例椭圆机"
            }

            else -> "示例划船机"
        }
    )
}

@JvmName("saveDeviceNameOf")
inline fun Int.saveDeviceName() = saveDeviceName(this)

inline fun saveFTMSDeviceName(type: Int) {
    // Types without their own case fall back to the FTMS rowing name, as in saveDeviceName.
    val s = when (type) {
        DeviceType.ROWING_MACHINE.deviceTypeIndex -> {
            "FTMS划船机"
        }

        DeviceType.BIKE.deviceTypeIndex -> {
            "FTMS动感健身车"
        }

        DeviceType.TREADMILL.deviceTypeIndex -> {
            "FTMS跑步机"
        }

        DeviceType.ELLIPTICAL_MACHINE.deviceTypeIndex -> {
            "FTMS椭圆机"
        }

        else -> "FTMS划船机"
    }
    MobiDeviceConstant.INSTANCE.setCurrentDeviceTypeName(s)
}

/**
 * Empty input returns "" without the prefix. Bytes 0x0A and 0xFF give "0x0aff", or "0x0a ff" with
 * spaces, and the digits are lowercase.
 */
fun formatHexString(data: ByteArray, withSpaces: Boolean = false): String {
    if (data.isEmpty()) {
        return ""
    }

    val hexBuilder = StringBuilder()
    hexBuilder.append("0x")
    for (byte in data) {
        // Converting through unsignedByte makes a negative byte print as two digits, for example
        // ff, instead of "-1".
        val hex = Integer.toString(byte.unsignedByte(), 16)
        val formattedHex = if (hex.length == 1) "0$hex" else hex
        hexBuilder.append(formattedHex)
        if (withSpaces) {
            hexBuilder.append(" ")
        }
    }

    // The trim removes the space left after the last byte when withSpaces is set.
    return hexBuilder.toString().trim()
}

/**
 * Code 1 is split by subtype into heart rate, game pad or OTHER. Codes 9 to 12 map to fixed types,
 * and every other code becomes OTHER.
 */
fun getMobiDeviceTypeSimplify(deviceType: Int, deviceSubtype: Int): MobiDeviceType {
    val type = when (deviceType) {
        1 -> {
            when (deviceSubtype) {
                0 -> DeviceType.HEART_RATE
                1 -> DeviceType.GAME_PAD
                else -> DeviceType.OTHER
            }
        }

        9 -> {
            DeviceType.ROWING_MACHINE
        }

        10 -> {
            DeviceType.BIKE
        }

        11 -> {
            DeviceType.ELLIPTICAL_MACHINE
        }

        12 -> {
            DeviceType.TREADMILL
        }

        else -> {
            DeviceType.OTHER
        }
    }


    // Stores the enum ordinal, not deviceTypeIndex, so reordering DeviceType changes this value.
    // toByte keeps only the low 8 bits of the subtype.
    return MobiDeviceType(type.ordinal, deviceSubtype.toByte())
}

@JvmName("mobiDeviceTypeSimplifyOf")
fun Byte.getMobiDeviceTypeSimplify(deviceSubtype: Byte) = getMobiDeviceTypeSimplify(toInt(), deviceSubtype.toInt())

fun Byte.unsignedByte(): Int {
    val i = this.toInt()
    // Maps the signed range back to 0..255, for example -1 to 255 and -128 to 128.
    return if (i < 0) i + 256 else i
}

@JvmName("unsignedByteOf")
fun unsignedByte(b: Byte): Int = b.unsignedByte()

/**
 * 当前设备坡度
 * Incline
 * @param b 1 byte
 * @return an integer
 */
fun getIncline(b: Byte): Int {
    val unsignedByte = b.unsignedByte()
    // The top bit marks a negative incline and the low bits hold the size. 0x85 (133) gives 128 -
    // 133 = -5, 0x05 gives 5, and 0x80 gives 0.
    return if (unsignedByte and 0x80 > 0) {
        0x80 - unsignedByte
    } else {
        unsignedByte
    }
}

@JvmName("inclineOf")
fun Byte.getIncline(): Int = getIncline(this)

/**
 * 跑步机状态描述
 */
fun treadmillState(b: Int): String {
    // Unknown codes keep their number in the text, so 7 gives "未知 :7".
    return when (b) {
        0 -> "停止"
        1 -> "开始"
        2 -> "暂停"
        else -> "未知 :$b"
    }
}

/**
 * 划船机子类型名称
 */
fun getRowingSubType(deviceType: Int, deviceSubtype: Int): String {
    // Any non-rowing device type yields "Other" whatever its subtype.
    return when {
        deviceType == DeviceType.ROWING_MACHINE.deviceTypeIndex -> {
            when (deviceSubtype) {
                0, 2, 6 -> {
                    "water"
                }

                1, 5 -> {
                    "magnet"
                }

                3, 4 -> {
                    "wind"
                }

                else -> {
                    "Other"
                }
            }
        }
        else -> {
            "Other"
        }
    }
}

@JvmName("rowingSubTypeOf")
infix fun Int.getRowingSubType(deviceSubtype: Byte): String = getRowingSubType(this, deviceSubtype.toInt())

/**
 * 转换为字符串后的长度
 */
fun Any?.getLength(): Int {
    // A null receiver measures the string "null", giving 4.
    return this.toString().length
}

/**
 * 获取设备当前运动模式
 */
val deviceType: Int
    /**
     * The getter calls getDeviceType on every read, so the value follows the current device.
     */
    @JvmName("currentDeviceType") get() = getDeviceType()

/**
 * 获取设备当前运动模式
 */
fun getDeviceType(): Int {
    // If there is no current entity, or its uninitializedBox is true, the type comes from the
    // ISportStateMachine found through getAuto. Otherwise it is the entity's type index. Either
    // path falls back to 0.
    var type =
        when (MobiDeviceInfo.currentMobiDeviceEntity?.uninitializedBox ?: true) {
        true -> {
            getAuto<ISportStateMachine>() ?.deviceType() ?: 0
        }

        false -> {
            MobiDeviceInfo.currentMobiDeviceEntity?.deviceType?.deviceTypeIndex ?: 0
        }
    }
    return type
}

/**
 * 按类型返回对应的读写模式
 */
fun getReadWriteMode(mode: Int): Int {
    // Modes 0 and 2 map to 0, 1 and 3 to 2, 4 to 1, 5 to 3, and every other value to 0.
    return when (mode) {
        0, 2 -> 0
        1, 3 -> 2
        4 -> 1
        5 -> 3
        else -> 0
    }
}

/**
 * The byte is sign-extended, so values of 0x80 and above arrive negative and map to 0.
 */
fun getReadWriteMode(mode: Byte): Int = getReadWriteMode(mode.toInt())

fun ByteArray.flip(): ByteArray = ByteArrayExtKt.flip(this)

fun ByteArray.toShort(): Short = ByteArrayExtKt.toShort(this)

fun ByteArray.unsignedBytesToInt(): Int = ByteArrayExtKt.unsignedBytesToInt(this)

fun ByteArray.toInt(): Int = ByteArrayExtKt.toInt(this)

/**
 * Recomputed on each access from the same decoding as getIncline.
 */
val Byte.incline: Int
    @JvmName("inclineValue") get() = getIncline(this)

val Byte.readWriteMode: Int
    @JvmName("readWriteModeValue") get() = getReadWriteMode(this)

@JvmName("unsignedBytesToIntOf")
fun unsignedBytesToInt(bytes: ByteArray): Int = ByteArrayExtKt.unsignedBytesToInt(bytes)

fun ByteArray.dataToHexString(withSpaces: Boolean = false): String = formatHexString(this, withSpaces)

/**
 * 转换[Double]尾数
 * @params [digit]要保留Double数据为[digit]位小数
 * @return 格式化后的字符串
 */
fun Double.toString(digit: Int): String {
    // Rounds to digit places, so 3.14159.toString(2) gives "3.14". Formatting uses the default
    // locale, which may print a comma as the decimal separator.
    return "%.${digit}f".format(this)
}
