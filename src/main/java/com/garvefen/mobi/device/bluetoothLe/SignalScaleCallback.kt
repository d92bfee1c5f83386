/*
 * Logs the payload as hex, then stores only its first byte, converted with unsignedByte, as
 * ResistanceConstant.signalAcquisitionScale.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.clj.fastble.utils.HexUtil

import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.tools.unsignedByte

import timber.log.Timber

internal object SignalScaleCallback : (ByteArray) -> Unit {
    override fun invoke(data: ByteArray) {
        Timber.i("BluetoothLeService-characteristic 8804: " + HexUtil.formatHexString(data, true))
        ResistanceConstant.signalAcquisitionScale = data[0].unsignedByte()
    }
}
