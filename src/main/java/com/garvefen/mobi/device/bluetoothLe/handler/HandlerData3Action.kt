package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.database.db.entity.MobiDeviceEntity

class HandlerData3Action(private val data: ByteArray) : (Any?) -> Unit {
    /**
     * Byte 0 is stored as a signed Byte, so raw values above 127 read negative.
     */
    override fun invoke(it: Any?) {
        (it as MobiDeviceEntity).apply { battery = data[0].toInt() }
    }
}
