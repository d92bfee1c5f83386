/*
 * Sends each ffe4 payload unchanged to the same huantongSendData handler.
 */
package com.garvefen.mobi.device.bluetoothLe

class HuanTongFfe4SendCallback(private val service: BluetoothLeService): (ByteArray) -> Unit{
    override fun invoke(input: ByteArray) {
        service.huantongSendData(input)
    }

}
