/*
 * Assigns the hex string it was built with to the entity's machineType.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.entity.MobiDeviceEntity

internal class MachineTypeSetter(private val machineType: String) : Function1<MobiDeviceEntity, Unit> {
    override fun invoke(it: MobiDeviceEntity) {
        it.machineType = machineType
    }
}
