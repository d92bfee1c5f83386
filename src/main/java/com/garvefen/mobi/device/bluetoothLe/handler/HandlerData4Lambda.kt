package com.garvefen.mobi.device.bluetoothLe.handler

class HandlerData4Lambda(
    private val v2Handler: V2Handler
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val data = it as ByteArray
        //接受心率的数据变化
        v2Handler.processingHeartRateData(data)
    }
}
