/*
 * Logs bytes from characteristic 2ad9 as spaced hex through Timber and does nothing else with
 * them.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.clj.fastble.utils.HexUtil
import timber.log.Timber

object WriteFtmsDeviceLog : (ByteArray) -> Unit {
    override fun invoke(it: ByteArray) {
        Timber.i("BluetoothLeService-characteristic 2ad9: ${HexUtil.formatHexString(it, true)}")
    }
}
