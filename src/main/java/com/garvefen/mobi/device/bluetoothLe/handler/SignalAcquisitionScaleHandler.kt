/*
 * Logs the payload as hex, then stores the first byte, converted by unsignedByte to an Int, as
 * ResistanceConstant.signalAcquisitionScale.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.clj.fastble.utils.HexUtil
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.tools.unsignedByte
import timber.log.Timber

val signalAcquisitionScaleHandler: (ByteArray) -> Unit = { data: ByteArray ->
    Timber.i("BluetoothLeService-characteristic 8804: ${HexUtil.formatHexString(data, true)}")
    ResistanceConstant.signalAcquisitionScale = data[0].unsignedByte()
}
