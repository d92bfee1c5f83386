/*
 * Receives a raw byte payload, wraps it in a HandlerData18Entity and passes that to isNotNull
 * together with the current device entity from MobiDeviceInfo.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.tools.isNotNull

internal class HandlerData18Data(private val handler: V2Handler) : (ByteArray) -> Unit {
    override fun invoke(p1: ByteArray) {
        isNotNull(MobiDeviceInfo.currentMobiDeviceEntity, HandlerData18Entity(handler, p1))
    }

}
