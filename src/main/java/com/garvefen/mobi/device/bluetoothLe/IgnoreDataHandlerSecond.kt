/*
 * Performs the same no-op as IgnoreDataHandler: payloads are dropped, and the companion keeps one
 * instance.
 */
package com.garvefen.mobi.device.bluetoothLe

import kotlin.jvm.functions.Function1

class IgnoreDataHandlerSecond:Function1<ByteArray, Unit> {
    override fun invoke(it: ByteArray) {
    }

    companion object {
        val instance = IgnoreDataHandlerSecond()
    }
}
