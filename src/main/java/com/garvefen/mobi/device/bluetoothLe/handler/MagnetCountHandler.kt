/*
 * Stores the first payload byte, read as a signed Int, as handler.numberMagnets, which
 * RowingPingAction later divides by.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import timber.log.Timber

class MagnetCountHandler(private val handler: V2Handler):Function1<ByteArray, Unit>{
    override fun invoke(data: ByteArray) {
        handler.numberMagnets = data[0].toInt()
        Timber.i("BluetoothLeService 8805: ${handler.numberMagnets}")
    }
}
