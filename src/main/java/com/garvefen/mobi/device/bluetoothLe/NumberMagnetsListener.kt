/*
 * Stores the first byte of a received value as the service's magnet count; an empty value throws.
 */
package com.garvefen.mobi.device.bluetoothLe

import timber.log.Timber

class NumberMagnetsListener(private val service: BluetoothLeService) : (ByteArray) -> Unit{
    override fun invoke(bt: ByteArray) {
        val numberMagnets = bt[0]
        service.numberMagnets = numberMagnets
        Timber.i("BluetoothLeService 8805: ${service.numberMagnets}")
    }
}
