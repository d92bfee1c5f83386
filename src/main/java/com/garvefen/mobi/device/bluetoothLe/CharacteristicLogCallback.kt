/*
 * Logs each payload at info level as a hex string from HexUtil.formatHexString(data, true), and
 * stores nothing.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.clj.fastble.utils.HexUtil
import timber.log.Timber

internal object CharacteristicLogCallback : (ByteArray) -> Unit {
    override fun invoke(data: ByteArray) {
        Timber.i("BluetoothLeService-characteristic 8a01: " + HexUtil.formatHexString(data, true))
    }
}
