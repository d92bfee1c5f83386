package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.MobiDeviceHardwareConstant
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.TreadmillConstant
import kotlin.experimental.and

/**
 * Feature bits in byte 0: bit 0 Tmall, bit 2 fold, bit 4 skipping rope, bit 5 dumbbell. Flags are
 * only set here, never cleared.
 */
object HandlerData5Lambda : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val data = it as ByteArray
        if (data.isNotEmpty()) {
            // Masking with one low bit gives either 0 or that bit, so > 0 tests it.
            if (data[0].and(0b00000001.toByte()) > 0) {
                MobiDeviceInfo.currentMobiDeviceEntity?.supportTmall = true
            }
            if (data[0].and(0b00000100.toByte()) > 0) {
                //设备支持折叠
                TreadmillConstant.supportFold = true

            }
            //设备支持跳绳
            if (data[0].and(0b00010000.toByte()) > 0) {
                MobiDeviceHardwareConstant.skippingRopControl = true
            }
            //设备支持哑铃
            if (data[0].and(0b00100000.toByte()) > 0) {
                MobiDeviceHardwareConstant.dumbbellControl = true
            }
        }
    }
}
