/*
 * Turns a payload into hex text and passes it to isNotNull in a MachineTypeSetter, together with
 * the current device entity, as that entity's machineType.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.clj.fastble.utils.HexUtil
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.tools.isNotNull

val machineTypeReader: (ByteArray) -> Unit = { data: ByteArray ->
    isNotNull(
            params = MobiDeviceInfo.currentMobiDeviceEntity,
            backCall = MachineTypeSetter(HexUtil.formatHexString(data, true))
    )
}
