/*
 * Logs bytes from characteristic 880f as spaced hex twice, through Timber and through the LOG
 * helper with tag 123.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.clj.fastble.utils.HexUtil
import com.garvefen.base.util.LOG
import timber.log.Timber

object WriteBleVer0x02Log : (ByteArray) -> Unit {
    override fun invoke(data2: ByteArray) {
        Timber.i("BluetoothLeService-characteristic 880f: ${HexUtil.formatHexString(data2, true)}")
        LOG.E("123", "0x880f      ${HexUtil.formatHexString(data2, true)}")
    }
}
