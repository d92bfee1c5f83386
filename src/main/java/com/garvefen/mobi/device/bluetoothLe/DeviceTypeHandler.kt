/*
 * Decodes the device-type reply. data[0] picks the device family and data[1] the subtype, and
 * together they set the resistance mode and maximum. An OTHER result rejects the device. Any other
 * result stores the resistance settings, marks the current entity connected, notifies the service
 * and the bus, and starts syncDevice. It then updates the rowing subtype and boat, and notifies
 * the motion listener. Every accepted type reads data[1] at the subtype step, so the payload needs
 * two bytes on that path.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.base.ext.toast
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.R
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.RowingMachineConstant
import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.garvefen.mobi.device.event.UpBleConnectInfoEvent
import com.garvefen.mobi.device.tools.getRowingSubType
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.saveDeviceName

internal class DeviceTypeHandler(private val service: BluetoothLeService) : (ByteArray) -> Unit {
    override fun invoke(data: ByteArray) {
        // Only some branches keep these defaults. Bike subtypes 18 and 23 keep both values, and
        // bike 21 keeps mode 3 but raises the maximum to 32. Elliptical subtypes 17 and 19 keep
        // both values. Every other branch sets the mode itself.
        var resistanceMode = 3
        var resistanceMax = 24
        // For example, [10, 19] gives BIKE with mode 2 and max 32, [11, 18] gives
        // ELLIPTICAL_MACHINE with mode 2 and max 8, and [10, 5] gives BIKE with mode 0 and max 24.
        val deviceType = when (data[0].toInt()) {
            0 -> {
                resistanceMode = 2
                DeviceType.OTHER
            }
            // Family 1 accepts only subtypes 0 and 1. Any other subtype, such as [1, 7], becomes
            // OTHER and is rejected below.
            1 -> {
                resistanceMode = 2
                when (data[1].toInt()) {
                    0 -> DeviceType.HEART_RATE
                    1 -> DeviceType.GAME_PAD
                    else -> DeviceType.OTHER
                }
            }
            9 -> {
                // The rowing subtype byte goes to rowingAnalysis here, before the OTHER check; a
                // rowing result never becomes OTHER.
                service.rowingAnalysis.changeType(data[1])
                resistanceMode = 0
                DeviceType.ROWING_MACHINE
            }
            10 -> {
                when (data[1].toInt()) {
                    1 -> {
                        resistanceMode = 0
                    }
                    18, 23 -> {
                        // default mode and maximum apply
                    }
                    19, 20 -> {
                        resistanceMode = 2
                        resistanceMax = 32
                    }
                    21 -> {
                        resistanceMax = 32
                    }
                    22 -> {
                        resistanceMode = 2
                        resistanceMax = 32
                    }
                    else -> {
                        resistanceMode = 0
                    }
                }
                DeviceType.BIKE
            }
            11 -> {
                when (data[1].toInt()) {
                    1 -> {
                        resistanceMode = 0
                    }
                    17, 19 -> {
                        // default mode and maximum apply
                    }
                    18 -> {
                        resistanceMode = 2
                        resistanceMax = 8
                    }
                    else -> {
                        resistanceMode = 0
                    }
                }
                DeviceType.ELLIPTICAL_MACHINE
            }
            12 -> {
                resistanceMode = 2
                DeviceType.TREADMILL
            }
            0x10 -> {
                resistanceMode = 2
                DeviceType.SMALL_EQUIPMENT
            }
            else -> {
                resistanceMode = 2
                DeviceType.OTHER
            }
        }
        LOG.E("123", "0x8802   deviceType = ${deviceType.value}  name=${deviceType.name}")

        // OTHER comes from family 0, an unknown family or an unknown family-1 subtype. The entity
        // is then flagged uninitializedBox, its address is disconnected and autoConnect is turned
        // off. The resistance constants keep their earlier values.
        if (deviceType == DeviceType.OTHER) {
            MobiDeviceModule.app.getString(R.string.smart_device_data_is_abnormal).toast()
            MobiDeviceInfo.currentMobiDeviceEntity?.let {
                it.uninitializedBox = true
                it.address.disconnectDevice()
            }
            MobiDeviceInfo.autoConnect = false
        } else {
            ResistanceConstant.resistanceMode = resistanceMode
            ResistanceConstant.resistanceMax = resistanceMax
            MobiDeviceInfo.currentMobiDeviceEntity?.let {
                // The entity stores the enum ordinal together with the raw subtype byte, so the
                // enum order matters, and the event below reads its indices back from this object.
                // These fields are set before notifyConnectDeviceSuccess and the event, so both
                // see the connected state and time.
                it.deviceType = MobiDeviceType(deviceType.ordinal, data[1])
                it.connectStatus = true
                it.connectTime = System.currentTimeMillis()
                service.notifyConnectDeviceSuccess(it)
                MobiDeviceBus.send(
                    UpBleConnectInfoEvent(
                        1, it.name, it.deviceType.deviceSubtypeIndex, it.deviceType.deviceTypeIndex, it.address
                    )
                )
            }
            // readDeviceType is raised before syncDevice runs, the same order IntervalCallback
            // uses with readUpType.
            service.readDeviceType = true
            service.syncDevice()
            deviceType.ordinal.saveDeviceName()
            // This step runs for every accepted type, not only rowing machines. Unless
            // getRowingSubType returns "wind", the boat is reset to 0 in both
            // RowingMachineConstant and rowingAnalysis.
            MobiDeviceInfo.currentRowingSubType = getRowingSubType(deviceType.ordinal, data[1])
            if (MobiDeviceInfo.currentRowingSubType != "wind") {
                RowingMachineConstant.rowingAnalysisBoat = 0
                service.rowingAnalysis.setBoat(0)
            }
            // DeviceMotionCallback applies its own type filter before it updates the listener.
            service.deviceMotionDataCallBack.isNotNull(DeviceMotionCallback(deviceType))
        }

    }
}
