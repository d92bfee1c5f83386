package com.garvefen.mobi.device.bluetoothLe

class NumberMagnetsListener(private val service: BluetoothLeService) : (ByteArray) -> Unit{
    override fun invoke(bt: ByteArray) {
        // Only the first byte is read; an empty array throws here.
        val numberMagnets = bt[0]
        service.numberMagnets = numberMagnets
        q.a.a.c("BluetoothLeService 8805: ${service.numberMagnets}")
    }
}
