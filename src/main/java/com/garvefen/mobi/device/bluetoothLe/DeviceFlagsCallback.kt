/*
 * Reads feature bits from the first byte of the payload and turns on the matching capability flags
 * in shared device state. It only ever sets flags to true and never clears them. An empty payload
 * is ignored.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.MobiDeviceHardwareConstant
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.TreadmillConstant

internal object DeviceFlagsCallback : (ByteArray) -> Unit {
    override fun invoke(data: ByteArray) {
        if (data.isNotEmpty()) {
            // Masks 1, 8, 16 and 32 each test one low bit, and sign extension by toInt leaves low
            // bits unchanged. For example, 0x29 (41 = 32 + 8 + 1) sets supportTmall, supportFold
            // and dumbbellControl, and leaves skippingRopControl as it was.
            val byteFlag = (data[0].toInt()).and(1)
            if (byteFlag > 0) {
                MobiDeviceInfo.currentMobiDeviceEntity?.supportTmall = true
            }
            val byteFold = data[0].toInt().and(8)
            if (byteFold > 0) {
                TreadmillConstant.supportFold = true
            }
            val byteJump = data[0].toInt().and(16)
            if (byteJump > 0) {
                MobiDeviceHardwareConstant.skippingRopControl = true
            }
            val byteDumbbell = data[0].toInt().and(32)
            if (byteDumbbell > 0) {
                MobiDeviceHardwareConstant.dumbbellControl = true
            }
        }
    }
}
