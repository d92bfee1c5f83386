package com.garvefen.mobi.device.bluetoothLe.handler

import b.i.a.e.b
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.tools.isNotNull

/**
 * Builds the setter from the payload and passes it to isNotNull with the current entity.
 */
val machineTypeReader: (ByteArray) -> Unit = { data: ByteArray ->
    isNotNull(
            params = MobiDeviceInfo.currentMobiDeviceEntity,
            backCall = MachineTypeSetter(b.b(data, true))
    )
}
