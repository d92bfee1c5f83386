/*
 * Turns the whole payload into a hex string and hands a MachineTypeSetter holding it to isNotNull
 * on the current entity.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.clj.fastble.utils.HexUtil

import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.tools.isNotNull

internal object MachineTypeCallback : (ByteArray) -> Unit {
    override fun invoke(data: ByteArray) {
        val machineType = HexUtil.formatHexString(data, true)
        MobiDeviceInfo.currentMobiDeviceEntity.isNotNull(MachineTypeSetter(machineType))
    }
}
