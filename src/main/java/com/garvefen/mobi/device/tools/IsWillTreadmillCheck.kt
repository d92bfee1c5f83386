/*
 * Checks whether the current device matches one fixed machine type and subtype index, and gives
 * false when no device is current. The singleton is exposed as the isWillTreadmill predicate.
 */
package com.garvefen.mobi.device.tools

import com.garvefen.mobi.device.MobiDeviceInfo

import com.clj.fastble.utils.HexUtil

internal class IsWillTreadmillCheck private constructor() : () -> Boolean {
    override fun invoke(): Boolean {
        val curMobiDeviceEntity = MobiDeviceInfo.currentMobiDeviceEntity

        return if (curMobiDeviceEntity != null) {
            // Both the machine type and the subtype index must match.
            if (curMobiDeviceEntity.machineType == HexUtil.formatHexString(byteArrayOf(22), false)
                && curMobiDeviceEntity.deviceType.deviceSubtypeIndex.toInt() == 19
            ) {
                return true
            } else {
                return false
            }
        } else {
            return false
        }
    }

    companion object {
        val instance = IsWillTreadmillCheck()
    }
}
