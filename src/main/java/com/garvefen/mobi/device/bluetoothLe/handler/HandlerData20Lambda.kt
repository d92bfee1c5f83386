package com.garvefen.mobi.device.bluetoothLe.handler

class HandlerData20Lambda(
    private val v2Handler: V2Handler
) : (Any?) -> Unit {
    /**
     * A non-ByteArray argument throws ClassCastException.
     */
    override fun invoke(it: Any?) {
        val data = it as ByteArray
        // Empty packets are dropped before the interval check runs.
        if (data.isNotEmpty()) {
            v2Handler.judgmentIntervalValue {
                HandlerData20Action(data, v2Handler).invoke()
            }
        }
    }
}
