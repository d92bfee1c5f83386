/*
 * Works like the retry's notify adapter but adds a failure hook, and bleNotify uses it for the
 * first attempt. Enabling failure logs text ending in 1, runs notifyFailure, then emits false.
 * Success runs notifySuccess, then emits true.
 */
package com.garvefen.mobi.device.bluetoothLe.bleTool

import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.event.BleRawData
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.clj.fastble.utils.HexUtil
import io.reactivex.ObservableEmitter

class BleNotifyFailureEmitterCallback(
    private val characteristicUuid: String,
    private val notifyCharacteristicChanged: (bs: ByteArray) -> Unit,
    private val notifyFailure: () -> Unit,
    private val emitter: ObservableEmitter<Boolean>,
    private val notifySuccess: () -> Unit
) : BleNotifyCallback() {
    override fun onNotifySuccess() {
        LOG.I("123", "onNotifySuccess $characteristicUuid")
        notifySuccess()
        emitter.onNext(true)
    }

    override fun onNotifyFailure(exception: BleException?) {
        com.garvefen.base
            .ext
            .getAuto(ICrashReport::class)
            ?.addCustomLog(
                "onNotifyFailure1 $characteristicUuid" + " " + exception
            )

        // By default this queues the retry, so the retry is added before the current attempt
        // reports false.
        notifyFailure()

        emitter.onNext(false)
    }

    /**
     * Pushed values arrive independently of the emitter. Each non-null one is logged, broadcast
     * and then given to notifyCharacteristicChanged.
     */
    override fun onCharacteristicChanged(bs: ByteArray?) {
        if (bs != null) {
            LOG.E(
                "123",
                "getNotify data $characteristicUuid ${HexUtil.formatHexString(bs, true)}",
            )
            MobiDeviceBus.send(
                BleRawData(
                    ble = "$characteristicUuid ",
                    byte = bs
                )
            )

            notifyCharacteristicChanged(bs)
        }
    }
}
