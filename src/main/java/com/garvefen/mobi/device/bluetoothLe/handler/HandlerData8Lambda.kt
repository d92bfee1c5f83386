package com.garvefen.mobi.device.bluetoothLe.handler

import com.clj.fastble.utils.HexUtil
import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.MobiDeviceHardwareConstant
import timber.log.Timber

object HandlerData8Lambda : (Any?) -> Unit{
    override fun invoke(it: Any?) {
        val  data= it as ByteArray
        MobiDeviceHardwareConstant.INSTANCE.apply {
            // Byte 0 is stored signed, and each packet overwrites the previous value.
            intervalValue = data[0].toInt()
            Timber.d("8801 - $intervalValue")
        }
        LOG.I("123", "8801 ${HexUtil.formatHexString(data, true)}")
    }
}
