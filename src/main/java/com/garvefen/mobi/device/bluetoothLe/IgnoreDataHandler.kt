/*
 * Accepts a payload and discards it; the companion holds one shared instance.
 */
package com.garvefen.mobi.device.bluetoothLe

import kotlin.jvm.functions.Function1

class IgnoreDataHandler:Function1<ByteArray,Unit> {

    override fun invoke(it: ByteArray) {
    }

    companion object {
        val instance = IgnoreDataHandler()
    }
}
