/*
 * Logs the payload as hex, then wraps it in a HandlerData19Entity and hands that to isNotNull
 * together with the current device entity from MobiDeviceInfo.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.tools.dataToHexString
import com.garvefen.mobi.device.tools.isNotNull
import timber.log.Timber

internal class HandlerData19Data(private val handler: V2Handler) : (ByteArray) -> Unit {
    override fun invoke(p1: ByteArray) {
        Timber.i("BluetoothLeService-characteristic 8812: ${p1.dataToHexString(true)}")
        isNotNull(MobiDeviceInfo.currentMobiDeviceEntity, HandlerData19Entity(handler, p1))
    }

}
