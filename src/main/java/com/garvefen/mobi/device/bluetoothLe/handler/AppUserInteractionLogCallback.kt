/*
 * Only logs each received payload as hex text under tag "123"; it changes no state.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.clj.fastble.utils.HexUtil
import com.garvefen.base.util.LOG

val appUserInteractionLogCallback: (ByteArray) -> Unit = { data: ByteArray ->
    LOG.I(tag = "123", msg = "BluetoothLeService-characteristic 8903: ${HexUtil.formatHexString(data, true)}")
}
