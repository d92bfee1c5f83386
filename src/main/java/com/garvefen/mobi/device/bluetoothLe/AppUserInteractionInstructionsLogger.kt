/*
 * Logs each received byte array through Timber at info level as a list; the companion holds one
 * shared instance.
 */
package com.garvefen.mobi.device.bluetoothLe

import kotlin.jvm.functions.Function1
import timber.log.Timber

/**
 * 应用层主动交互指令 - 日志输出
 */
class AppUserInteractionInstructionsLogger : Function1<ByteArray, Unit> {

    override fun invoke(it: ByteArray) {
        Timber.i("BluetoothLeService-characteristic 8903: ${it.toList().toString()}")
    }

    companion object {
        val instance = AppUserInteractionInstructionsLogger()
    }
}
