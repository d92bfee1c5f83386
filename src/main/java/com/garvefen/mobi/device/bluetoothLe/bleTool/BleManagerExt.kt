/*
 * Wraps fastble's notify, read and write on BleManager so that each becomes an Observable<Boolean>
 * handed to BleGattMangerQueue.addFunc. Observable.create defers the GATT call until subscription,
 * and its callback emits true on success or false on failure. Notify and read build the observable
 * inside launch, while write builds and queues it directly. Every failure hook defaults to queuing
 * the same operation once more with a callback that has no failure hook, so a default chain makes
 * at most two attempts. Non-null bytes are also published on MobiDeviceBus as BleRawData, and
 * String helpers expand short ids to full UUIDs.
 */
package com.garvefen.mobi.device.bluetoothLe.bleTool

import android.bluetooth.BluetoothGattCharacteristic
import com.garvefen.base.spi.ICrashReport
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.event.BleRawData
import com.garvefen.mobi.device.tools.launch
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.utils.HexUtil
import io.reactivex.Observable
import timber.log.Timber

/**
 * Enables notifications. notifySuccess and the emitted Boolean describe only that enabling step,
 * while notifyCharacteristicChanged gets each later non-null value. A caller-supplied
 * notifyFailure replaces the default retry and runs before the failed attempt emits false.
 */
fun BleManager.bleNotify(
    bleDevice: BleDevice,
    serviceUuid: String,
    characteristicUuid: String,
    notifyCharacteristicChanged: (bs:ByteArray) -> Unit,
    notifySuccess: () -> Unit = {},
    // By default a failed notify is queued once more, without a failure callback
    notifyFailure: () -> Unit = {
        val observable = Observable.create<Boolean> { o ->
            notify(
                bleDevice,
                serviceUuid,
                characteristicUuid.toFullUuid(),
                BleNotifyEmitterCallback(
                    characteristicUuid,
                    notifyCharacteristicChanged,
                    o,
                    notifySuccess
                )
            )
        }
        BleGattMangerQueue.addFunc(observable)
    }
) {
    launch {
        val observable = Observable.create<Boolean> { o ->
            notify(
                bleDevice,
                serviceUuid,
                characteristicUuid.toFullUuid(),
                BleNotifyFailureEmitterCallback(
                    characteristicUuid,
                    notifyCharacteristicChanged,
                    notifyFailure,
                    o,
                    notifySuccess
                )
            )
        }
        BleGattMangerQueue.addFunc(observable)
    }
}

/**
 * readSuccess runs only for non-null bytes, yet the emitter reports true even for a null value, so
 * a null read counts as success.
 */
fun BleManager.bleRead(
    bleDevice: BleDevice,
    serviceUuid: String,
    characteristicUuid: String,
    readSuccess: (ByteArray) -> Unit,
    // By default a failed read is queued once more, without a failure callback
    readFailure: () -> Unit = {
        val observable = Observable.create<Boolean> { o ->
            read(
                bleDevice,
                serviceUuid,
                characteristicUuid.toFullUuid(),
                BleReadEmitterCallback(
                    characteristicUuid,
                    o,
                    readSuccess
                )
            )
        }
        BleGattMangerQueue.addFunc(observable)
    }
) {
    launch {
        val observable = Observable.create<Boolean> { o ->
            read(
                bleDevice,
                serviceUuid,
                characteristicUuid.toFullUuid(),
                BleReadFailureEmitterCallback(
                    characteristicUuid,
                    o,
                    readSuccess,
                    readFailure
                )
            )
        }
        BleGattMangerQueue.addFunc(observable)
    }
}

/**
 * Unlike notify and read, the observable is built and queued without launch, and the callbacks are
 * written inline. The retry's crash-log text ends in 2 and the first attempt's in 1, which tells
 * the two apart.
 */
fun BleManager.bleWrite(
    bleDevice: BleDevice,
    serviceUuid: String,
    characteristicUuid: String,
    writeData: ByteArray,
    writeSuccess: (ByteArray) -> Unit = {},
    // By default a failed write is queued once more, without a failure callback
    writeFailure: () -> Unit = {
        val observable = Observable.create<Boolean> { o ->
            write(
                bleDevice,
                serviceUuid,
                if (characteristicUuid.endsWith("00805f9b34fb")) {
                    // Ids that already end in the base-UUID tail pass through unchanged, the same
                    // rule toFullUuid applies.
                    characteristicUuid
                } else {
                    characteristicUuid.getToUuid()
                },
                writeData,
                object : BleWriteCallback() {
                    override fun onWriteSuccess(
                        current: Int,
                        total: Int,
                        bs: ByteArray?
                    ) {
                        if (bs != null) {
                            Timber.d(
                                "bleWrite $characteristicUuid ${
                                    HexUtil.formatHexString(
                                        bs,
                                        true
                                    )
                                }"
                            )
                            MobiDeviceBus.send(
                                BleRawData(
                                    ble = "$characteristicUuid ",
                                    byte = bs
                                )
                            )
                            if (current == total) {
                                writeSuccess(bs)
                                o.onNext(true)
                            }
                        }
                    }

                    override fun onWriteFailure(exception: BleException?) {
                        // The safe call skips logging when getAuto returns null. With no failure
                        // hook here, a second failure only emits false.
                        com.garvefen.base
                            .ext
                            .getAuto(ICrashReport::class)
                            ?.addCustomLog(
                                "onWriteFailure2 $characteristicUuid"
                                        + " " + exception
                            )

                        o.onNext(false)
                    }
                })
        }
        BleGattMangerQueue.addFunc(observable)
    }
) {
    val observable: Observable<Boolean> = Observable.create { emitter ->
        write(
            bleDevice,
            serviceUuid,
            // Short UUIDs are expanded to the Bluetooth base UUID
            if (characteristicUuid.endsWith("00805f9b34fb")) {
                characteristicUuid
            } else {
                characteristicUuid.getToUuid()
            },
            writeData,
            object : BleWriteCallback() {
                override fun onWriteSuccess(
                    current: Int,
                    total: Int,
                    bs: ByteArray?
                ) {
                    if (bs != null) {
                        Timber.d(
                            "bleWrite $characteristicUuid ${
                                HexUtil.formatHexString(
                                    bs,
                                    true
                                )
                            }"
                        )
                        // The label is the id as the caller passed it, short or full, plus a
                        // space. It is sent for every packet, not only the last.
                        MobiDeviceBus.send(
                            BleRawData(
                                ble = "$characteristicUuid ",
                                byte = bs
                            )
                        )
                        // current and total count the packets of a split write, so writeSuccess
                        // and true come once, on the last callback, for example the third of
                        // three. If that last call has null bytes, nothing is emitted.
                        if (current == total) {
                            writeSuccess(bs)
                            emitter.onNext(true)
                        }
                    }
                }

                override fun onWriteFailure(exception: BleException?) {
                    com.garvefen.base
                        .ext
                        .getAuto(ICrashReport::class)
                        ?.addCustomLog(
                            "onWriteFailure1 $characteristicUuid"
                                    + " " + exception
                        )

                    // The failure hook, by default the retry, is queued before this attempt
                    // reports false.
                    writeFailure()
                    emitter.onNext(false)
                }
            })
    }

    BleGattMangerQueue.addFunc(observable)
}

/**
 * The receiver is unused, so every BleManager clears the same statically referenced queue.
 */
fun BleManager.clearBleGattMangerQueue() {
    BleGattMangerQueue.clear()
}

/**
 * A characteristic id as the manager takes it: full UUID strings pass unchanged, short ids are expanded.
 */
private fun String.toFullUuid() = if (endsWith("00805f9b34fb")) this else getToUuid()

/**
 * Prefixes 0000 and appends the base-UUID tail, using the input as is. For example, "fff1" becomes
 * "0000fff1-0000-1000-8000-00805f9b34fb", and only a 4-character id yields a 36-character UUID.
 */
fun String.getToUuid(): String {
    return "0000$this-0000-1000-8000-00805f9b34fb"
}

val String.toUuid: String
    /**
     * Without this, the getter would compile to getToUuid(String), which clashes on the JVM with
     * the function above.
     */
    @JvmName("toUuidOf") get() = getToUuid()

fun String.disconnectDevice() = BleMobiDeviceToolsKt.disconnectDevice(this)

/**
 * Each of these four forwards to the static BluetoothGattCharacteristicExtKt function of the same
 * name, passing this characteristic first.
 */
fun BluetoothGattCharacteristic.isNotify(characteristic: String, block: () -> Unit) =
    BluetoothGattCharacteristicExtKt.isNotify(this, characteristic, block)

fun BluetoothGattCharacteristic.isRead(characteristic: String, block: () -> Unit) =
    BluetoothGattCharacteristicExtKt.isRead(this, characteristic, block)

fun BluetoothGattCharacteristic.isNotify(block: () -> Unit) = BluetoothGattCharacteristicExtKt.isNotify(this, block)

fun BluetoothGattCharacteristic.isRead(block: () -> Unit) = BluetoothGattCharacteristicExtKt.isRead(this, block)
