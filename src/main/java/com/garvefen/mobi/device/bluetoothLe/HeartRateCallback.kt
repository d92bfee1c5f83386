/*
 * Forwards each payload unchanged to the service's processingHeartRateData.
 */
package com.garvefen.mobi.device.bluetoothLe

internal class HeartRateCallback(private val service: BluetoothLeService) : (ByteArray) -> Unit {
    override fun invoke(data: ByteArray) {
        service.processingHeartRateData(data)
    }
}
