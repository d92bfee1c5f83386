/*
 * Callback that writes a hex string, fixed at construction, into the machineType field of the
 * entity it receives.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.database.db.entity.MobiDeviceEntity

class MachineTypeSetter(private val machineType: String):Function1<MobiDeviceEntity, Unit>{
    override fun invoke(device: MobiDeviceEntity) {
        device.machineType = machineType
    }

}
