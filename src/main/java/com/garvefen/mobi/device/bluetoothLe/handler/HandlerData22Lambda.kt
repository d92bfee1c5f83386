package com.garvefen.mobi.device.bluetoothLe.handler

import com.clj.fastble.utils.HexUtil
import timber.log.Timber

object HandlerData22Lambda : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val data = it as ByteArray
        // Only logs the payload and changes no device state.
        Timber.i("BluetoothLeService-characteristic 88E1: ${HexUtil.formatHexString(data, true)}")
    }
}
