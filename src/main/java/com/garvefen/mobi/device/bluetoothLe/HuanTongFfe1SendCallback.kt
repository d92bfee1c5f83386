/*
 * Sends each ffe1 payload unchanged to the service's huantongSendData.
 */
package com.garvefen.mobi.device.bluetoothLe

class HuanTongFfe1SendCallback(private val service: BluetoothLeService): (ByteArray)->Unit{
    override fun invoke(input: ByteArray) {
        service.huantongSendData(input)
    }

}
