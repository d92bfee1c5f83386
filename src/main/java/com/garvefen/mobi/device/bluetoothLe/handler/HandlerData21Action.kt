package com.garvefen.mobi.device.bluetoothLe.handler

class HandlerData21Action(
    private val v2Handler: V2Handler,
    private val data: ByteArray
) : () -> Unit {
    override fun invoke() {
        // Needs at least two bytes, or an IndexOutOfBoundsException is thrown.
        v2Handler.upTreadmillCadence(data[0], data[1])
    }
}
