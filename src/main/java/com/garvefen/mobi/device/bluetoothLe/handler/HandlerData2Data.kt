/*
 * Wraps each payload in a HandlerData2Battery and passes it to isNotNull with the current device
 * entity.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.tools.isNotNull

internal class HandlerData2Data : (ByteArray) -> Unit {
    override fun invoke(p1: ByteArray) {
        isNotNull(MobiDeviceInfo.currentMobiDeviceEntity, HandlerData2Battery(p1))
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every call.
         */
        val instance = HandlerData2Data()
    }
}
