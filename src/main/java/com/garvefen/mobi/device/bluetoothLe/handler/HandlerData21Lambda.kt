package com.garvefen.mobi.device.bluetoothLe.handler

class HandlerData21Lambda(
    private val v2Handler: V2Handler
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val data = it as ByteArray
        // Unlike HandlerData20Lambda, an empty array is not filtered out first.
        v2Handler.judgmentIntervalValue(HandlerData21Action(v2Handler,data))
    }
}
