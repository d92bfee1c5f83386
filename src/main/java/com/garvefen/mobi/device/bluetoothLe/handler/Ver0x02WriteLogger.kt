/*
 * Callback for 0x880f data: it logs the received bytes as hex through both Timber and LOG and does
 * nothing else with them.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.clj.fastble.utils.HexUtil
import com.garvefen.base.util.LOG
import timber.log.Timber

object Ver0x02WriteLogger : (ByteArray) -> Unit {
    override fun invoke(it: ByteArray) {
        it.apply {
            Timber.i("BluetoothLeService-characteristic 880f: ${HexUtil.formatHexString(this, true)}")
        }
        LOG.E("123", "0x880f      ${HexUtil.formatHexString(it, true)}")
    }
}
