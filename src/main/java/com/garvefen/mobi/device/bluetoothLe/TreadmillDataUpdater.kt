/*
 * Decodes a fixed-layout treadmill frame into the service's shared treadmillData object, then
 * hands that object to the callback. Byte 9 goes to postHeartData, and byte 5 sets both
 * TreadmillConstant.treadmillState and the data's state.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.tools.getIncline
import com.garvefen.mobi.device.tools.unsignedByte
import kotlin.jvm.functions.Function1

class TreadmillDataUpdater(
    private val bytes:ByteArray,
    private val bleService:BluetoothLeService
):Function1<DeviceMotionDataCallBack,Unit> {

    override fun invoke(back: DeviceMotionDataCallBack) {
        var mSpeed = bytes[7].unsignedByte() / 10.0
        if (mSpeed > 20) {
            mSpeed = 5.0
        }
        bleService.postHeartData(bytes[9].unsignedByte())
        TreadmillConstant.treadmillState = bytes[5].toInt()
        bleService.treadmillData.apply {
            state = bytes[5]
            speed = mSpeed
            incline = getIncline(bytes[8])
            if (TreadmillConstant.supportFold) {
                frequency = bytes[10].unsignedByte().toDouble()
            }
            // Each pair combines the high byte first, so 0x01,0x2C gives 300; distance also
            // multiplies its pair by 10.
            duration=bytes[11].unsignedByte()*256+bytes[12].unsignedByte()
            distance= (bytes[13].unsignedByte()*256+bytes[14].unsignedByte())*10
            calories=bytes[15].unsignedByte()*256+bytes[16].unsignedByte()
            // For example, 9.0 km/h at frequency 150 gives 2.5×6000/150 = 100. Without
            // supportFold, frequency keeps its previous value on the shared object.
            if (mSpeed != 0.0 && frequency != 0.0) {
                /**
                 * 步幅 = 速度(km/h) * 1000 / 3600 * 60 * 100 / 频率(步频)
                 */
                stepDistance = (mSpeed * 5 / 18) * 60 * 100 / frequency.toDouble()
            }
        }
        back.updateTreadmillData(bleService.treadmillData)
    }

}
