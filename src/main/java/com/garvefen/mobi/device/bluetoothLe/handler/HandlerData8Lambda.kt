package com.garvefen.mobi.device.bluetoothLe.handler

import b.i.a.e.b_2
import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.MobiDeviceHardwareConstant
import q.a.a

object HandlerData8Lambda : (Any?) -> Unit{
    override fun invoke(it: Any?) {
        val  data= it as ByteArray
        MobiDeviceHardwareConstant.apply {
            // Byte 0 is stored signed, and each packet overwrites the previous value.
            intervalValue = data[0]
            a.b("8801 - $intervalValue")
        }
        LOG.I("123", "8801 ${b_2.b(data, true)}")
    }
}
