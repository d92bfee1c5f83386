/*
 * Turns fastble notify events into the queue's Boolean outcome without any failure hook, and
 * bleNotify uses it for the default retry. Enabling success runs notifySuccess and then emits
 * true, while enabling failure logs and emits false.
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

class BleNotifyEmitterCallback(
    private val characteristicUuid: String,
    private val notifyCharacteristicChanged: (bs:ByteArray) -> Unit,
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
                "onNotifyFailure2 $characteristicUuid" + " " + exception
            )

        // Nothing else runs on failure, so a failed retry stops here.
        emitter.onNext(false)
    }

    /**
     * Fires for each pushed value after enabling, independently of the emitter. Null values are
     * dropped without being logged or broadcast.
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
