/*
 * Reports the device type to the motion callback. When the type's ordinal is below 4, it clears
 * the service's firstConnect flag. If a current device entity exists and its uninitializedBox
 * value passes the isFalse check, it then sends the callback a MobiDeviceType built from that
 * ordinal and the sub-type byte.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.tools.isFalse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class DeviceTypeCheckHandler(
    private val deviceType:Ref.ObjectRef<DeviceType>,
    private val bleService:BluetoothLeService,
    private val subType:Byte
):Function1<DeviceMotionDataCallBack,Unit> {

    override fun invoke(back: DeviceMotionDataCallBack) {
        // The ref's element is read at call time, so it reflects the latest assignment. Ordinals
        // of 4 and above change nothing.
        if(deviceType.element.ordinal < 4){
            bleService.firstConnect=false
            MobiDeviceInfo.currentMobiDeviceEntity?.let { entity ->
                entity.uninitializedBox.isFalse {
                    back.updateDeviceType(MobiDeviceType(deviceType.element.ordinal,subType))
                }
            }

        }
    }

}
