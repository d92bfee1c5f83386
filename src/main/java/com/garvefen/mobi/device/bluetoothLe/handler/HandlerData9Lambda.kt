package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.tools.isFalse

class HandlerData9Lambda(
    private val deviceType: DeviceType
) : (Any?) -> Unit{
    override fun invoke(it: Any?) {
        // Any other argument type throws ClassCastException.
        val data = it as DeviceMotionDataCallBack
        //只处理前四种设备类型和小器材
        if (deviceType.ordinal < 4 || deviceType == DeviceType.SMALL_EQUIPMENT) {
            MobiDeviceInfo.currentMobiDeviceEntity?.apply {
                // With no current entity, no device type is reported.
                uninitializedBox.isFalse(HandlerData9Action(data, this))
            }
        }
    }
}
