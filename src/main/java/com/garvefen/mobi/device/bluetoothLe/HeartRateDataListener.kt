/*
 * Passes every heart rate frame unchanged to the service's processingHeartRateData.
 */
package com.garvefen.mobi.device.bluetoothLe

class HeartRateDataListener(private val service: BluetoothLeService) : (ByteArray) -> Unit{
    override fun invoke(bytes: ByteArray) {
        service.processingHeartRateData(bytes)
    }
}
