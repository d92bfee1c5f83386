package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.tools.isNotNull

object HandlerData3Lambda : (Any?) -> Unit{
    override fun invoke(it: Any?) {
        // The battery comes from byte 0 of this packet.
        val data = it as ByteArray
        //更新设备电量
        MobiDeviceInfo.currentMobiDeviceEntity.isNotNull(HandlerData3Action(data))
    }
}
