/*
 * Applies a byte payload to the device entity it is given and chooses the decoding by device type.
 * Rowing machines, bikes and elliptical machines take the first byte as resistance. The dumbbell
 * small-equipment subtype takes a two-byte weight, which goes to the handler's motion callback.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.SmallEquipment
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.mobi.device.tools.flip
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.unsignedBytesToInt

internal class HandlerData19Entity(private val handler: V2Handler, private val data: ByteArray)
    : (MobiDeviceEntity) -> Unit {
    override fun invoke(p1: MobiDeviceEntity) {
        // These branches test ordinals of DeviceType, so its declaration order matters; byte
        // values above 127 come through toInt as negative numbers.
        when (p1.deviceType.deviceTypeIndex) {
            DeviceType.ROWING_MACHINE.ordinal -> {
                handler.updateResistance(data[0].toInt())
            }
            DeviceType.BIKE.ordinal -> {
                handler.updateResistance(data[0].toInt())
            }
            DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                handler.updateResistance(data[0].toInt())
            }
        }
        if (p1.deviceType.deviceTypeIndex == DeviceType.SMALL_EQUIPMENT.ordinal) {
            if (p1.deviceType.deviceSubtypeIndex == SmallEquipment.DUMBBELL_0X27.value
                    && data.size == 2) {
                // Runs only for exactly two bytes; the decoded integer is divided by 10.0, so 80
                // becomes 8.0.
                val weight = unsignedBytesToInt(data.flip()) / 10.0
                handler.run {
                    isNotNull(deviceMotionDataCallBack, HandlerData19DumbbellWeight(weight))
                }
            }
        }
    }

}
