package com.garvefen.mobi.device.tools

import com.garvefen.mobi.device.MobiDeviceInfo

import b.i.a.e.b_2

internal class IsWillTreadmillCheck private constructor() : () -> Boolean {
    override fun invoke(): Boolean {
        val curMobiDeviceEntity = MobiDeviceInfo.currentMobiDeviceEntity

        // True only when a current device exists, its machineType equals the b_2.b result and its
        // subtype index is 19.
        return if (curMobiDeviceEntity != null) {
            if (curMobiDeviceEntity.machineType == b_2.b(byteArrayOf(22), false)
                && curMobiDeviceEntity.deviceType.deviceSubtypeIndex == 19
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
