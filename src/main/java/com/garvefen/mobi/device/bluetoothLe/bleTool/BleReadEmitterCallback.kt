/*
 * Adapts fastble read callbacks for the default retry in bleRead, which has no failure hook.
 * Success broadcasts and delivers non-null bytes, failure only logs text ending in 2, and each
 * path emits one Boolean.
 */
package com.garvefen.mobi.device.bluetoothLe.bleTool

import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.event.BleRawData
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import io.reactivex.ObservableEmitter

class BleReadEmitterCallback(
    private val characteristicUuid: String,
    private val emitter: ObservableEmitter<Boolean>,
    private val readSuccess: (bs: ByteArray) -> Unit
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

        // Emitted whether or not bs was null, so a null read still reports true.
        emitter.onNext(true)
    }

    override fun onReadFailure(exception: BleException?) {
        com.garvefen.base
            .ext
            .getAuto(ICrashReport::class)
            ?.addCustomLog(
                "onReadFailure2 $characteristicUuid" + " " + exception
            )

        emitter.onNext(false)
    }
}
