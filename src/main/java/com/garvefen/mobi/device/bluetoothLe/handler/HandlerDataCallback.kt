/*
 * Decodes the device-type reply a BLE fitness device sends and sets up the app for the device it
 * names. The first byte picks a DeviceType and the second byte a subtype, which may change the
 * resistance mode and maximum. If the reply is not recognised, the code shows a toast, marks the
 * current entity's box as uninitialized, disconnects it, turns off auto-connect and stops.
 * Otherwise it writes the shared ResistanceConstant and MobiDeviceInfo state and updates the
 * current entity, then notifies V2Handler, posts an UpBleConnectInfoEvent and finally hands the
 * handler's motion callback a HandlerData9Lambda for the decoded type.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.clj.fastble.utils.HexUtil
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

/**
 * The function object receives the raw reply bytes, and V2Handler supplies the rowing analysis,
 * the connect notification and the motion callback.
 */
class HandlerDataCallback(private val v2Handler: V2Handler) : (ByteArray) -> Unit {
    override fun invoke(data: ByteArray) {
        LOG.I("123", "8802 ${HexUtil.formatHexString(data, true)}")
        // These defaults stay for any type that does not override them. Heart rate, game pad,
        // treadmill and small equipment keep mode 2 with a maximum of 24, and rowing gets mode 0
        // with a maximum of 24.
        var resistanceMode = 2
        var resistanceMax = 24
        val deviceType: DeviceType
        // The first byte chooses the category; the second byte is read here only for 0x01, 0x09,
        // 0x0A and 0x0B, but it is stored as the subtype for every recognised type.
        when (data[0]) {
            0x00.toByte() -> deviceType = DeviceType.OTHER
            0x01.toByte() -> deviceType = when (data[1]) {
                0x00.toByte() -> DeviceType.HEART_RATE//心跳测试仪
                0x01.toByte() -> DeviceType.GAME_PAD//游戏手柄
                else -> DeviceType.OTHER
            }
            0x09.toByte() -> {
                deviceType = DeviceType.ROWING_MACHINE//划船机(划舟)
                v2Handler.rowingAnalysis.changeType(data[1])
                resistanceMode = 0
            }
            0x0A.toByte() -> {//单车
                deviceType = DeviceType.BIKE
                // For example, 0x13 gives mode 2 with a maximum of 32, 0x12 gives mode 3 with the
                // maximum left at 24, and any unlisted byte gives mode 0.
                when (data[1]) {
                    0x01.toByte() -> resistanceMode = 0
                    0x12.toByte() -> resistanceMode = 3
                    0x13.toByte() -> {
                        resistanceMode = 2
                        resistanceMax = 32
                    }
                    0x14.toByte() -> {
                        resistanceMode = 2
                        resistanceMax = 32
                    }
                    0x15.toByte() -> {
                        resistanceMode = 3
                        resistanceMax = 32
                    }
                    0x16.toByte() -> {
                        resistanceMode = 2
                        resistanceMax = 32
                    }
                    0x17.toByte() -> resistanceMode = 3
                    else -> resistanceMode = 0
                }
            }
            0x0B.toByte() -> {//椭圆机
                deviceType = DeviceType.ELLIPTICAL_MACHINE
                when (data[1]) {
                    0x01.toByte() -> resistanceMode = 0
                    0x11.toByte() -> resistanceMode = 3
                    // Only this elliptical subtype lowers the maximum, to 8.
                    0x12.toByte() -> {
                        resistanceMode = 2
                        resistanceMax = 8
                    }
                    0x13.toByte() -> resistanceMode = 3
                    else -> resistanceMode = 0
                }
            }
            0x0C.toByte() -> {//跑步机
                deviceType = DeviceType.TREADMILL
            }
            0x10.toByte() -> {
                deviceType = DeviceType.SMALL_EQUIPMENT
            }
            else -> deviceType = DeviceType.OTHER
        }
        LOG.E("123", "0x8802   deviceType = ${deviceType.value}  name=${deviceType.name}")
        // OTHER covers a first byte of 0x00, any unlisted first byte, and 0x01 with an unlisted
        // second byte. Returning here leaves ResistanceConstant and the entity's type untouched
        // from earlier values.
        if (deviceType == DeviceType.OTHER) {
            MobiDeviceModule.app.getString(R.string.smart_device_data_is_abnormal).toast()
            MobiDeviceInfo.currentMobiDeviceEntity?.apply {
                this.uninitializedBox = true
                this.address.disconnectDevice()
            }
            MobiDeviceInfo.autoConnect = false
            return
        }
        ResistanceConstant.resistanceMode = resistanceMode
        ResistanceConstant.resistanceMax = resistanceMax
        // With no current entity this block is skipped, so there is no notification or event, but
        // the name save, the rowing subtype and the callback step below still run.
        MobiDeviceInfo.currentMobiDeviceEntity?.apply {
            // The type must be set before notifyConnectDeviceSuccess and the event, because both
            // read it from this entity.
            this.deviceType = MobiDeviceType(deviceType.ordinal, data[1])
            this.connectStatus = true
            this.connectTime = System.currentTimeMillis()
            this@HandlerDataCallback.v2Handler.notifyConnectDeviceSuccess(this)
            MobiDeviceBus.send(
                UpBleConnectInfoEvent(
                    1,
                    this.name,
                    this.deviceType.deviceSubtypeIndex,
                    this.deviceType.deviceTypeIndex,
                    this.address
                )
            )
        }
        deviceType.ordinal.saveDeviceName()

        // The subtype is derived from the type ordinal and the raw second byte. Any result other
        // than "wind" resets the boat value to 0 in both the global constant and the handler's
        // analysis.
        MobiDeviceInfo.currentRowingSubType = deviceType.ordinal getRowingSubType data[1]
        if (MobiDeviceInfo.currentRowingSubType != "wind") {
            RowingMachineConstant.INSTANCE.rowingAnalysisBoat = 0
            this.v2Handler.rowingAnalysis.boat = 0
        }

        LOG.E(
            "123",
            "deviceMotionDataCallBack=${this.v2Handler.deviceMotionDataCallBack}  deviceType=${deviceType} "
        )
        this.v2Handler.deviceMotionDataCallBack isNotNull HandlerData9Lambda(deviceType)


    }
}
