/*
 * Read adapter for bleRead's first attempt. Success broadcasts non-null bytes on MobiDeviceBus and
 * passes them to readSuccess before emitting true. Failure logs text ending in 1, runs readFailure
 * and emits false.
 */
package com.garvefen.mobi.device.bluetoothLe.bleTool

import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.event.BleRawData
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import io.reactivex.ObservableEmitter

class BleReadFailureEmitterCallback(
    private val characteristicUuid: String,
    private val emitter: ObservableEmitter<Boolean>,
    private val readSuccess: (bs: ByteArray) -> Unit,
    private val readFailure: () -> Unit
) : BleReadCallback() {
    override fun onReadSuccess(bs: ByteArray?) {
        LOG.I("123", "onReadSuccess $characteristicUuid")
        if (bs != null) {
            MobiDeviceBus.send(
                BleRawData(
                    ble = "$characteristicUuid ",
                    byte = bs
                )
            )
            readSuccess(bs)
        }

        // Reached even when bs is null; readSuccess is then skipped, but the read still counts as
        // success.
        emitter.onNext(true)
    }

    override fun onReadFailure(exception: BleException?) {
        com.garvefen.base
            .ext
            .getAuto(ICrashReport::class)
            ?.addCustomLog(
                "onReadFailure1 $characteristicUuid" + " " + exception
            )

        // By default this queues one more read, which is added before this attempt reports false.
        readFailure()

        emitter.onNext(false)
    }

}
