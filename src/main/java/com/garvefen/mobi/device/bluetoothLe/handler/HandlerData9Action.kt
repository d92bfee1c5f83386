package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack

class HandlerData9Action(
    private val callback: DeviceMotionDataCallBack,
    private val entity: MobiDeviceEntity
) : () -> Unit {
    override fun invoke() {
        // Uses the entity captured at construction rather than re-reading the current one.
        callback.updateDeviceType(entity.deviceType)
    }
}
