/*
 * Halves the shared rpm value in place only when the entity's type and sub-type names equal
 * ELLIPTICAL_MACHINE and 磁阻; for example, 60.0 becomes 30.0.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.DeviceSubType
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceEntity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class EllipticalRpmHalver(
    private val rpm:Ref.DoubleRef
):Function1<MobiDeviceEntity,Unit> {

    override fun invoke(it: MobiDeviceEntity) {
        if (it.deviceType.deviceTypeName == DeviceType.ELLIPTICAL_MACHINE.name && it.deviceType.deviceSubtypeName == DeviceSubType.磁阻.name)
            rpm.element /= 2
    }

}
