/*
 * Applies one status payload to a DeviceMotionDataCallBack. On a treadmill, a status byte of 0, 1
 * or 2 is copied into handler.machineStatus and TreadmillConstant.treadmillState and reported;
 * byte 1 is then checked. On other devices it defers to TreadmillMotionStatusAction through
 * handler.judgmentIntervalValue.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.tools.getDeviceType
import timber.log.Timber

class TreadmillDataCallback(
        private val data: ByteArray,
        private val handler: V2Handler
):Function1<DeviceMotionDataCallBack, Unit>{
    override fun invoke(back: DeviceMotionDataCallBack) {
        if(getDeviceType() == DeviceType.TREADMILL.value){
            if(data[0] == 0x00.toByte() || data[0] == 0x01.toByte() || data[0] == 0x02.toByte()){
                handler.machineStatus = data[0].toInt()
                TreadmillConstant.treadmillState = data[0].toInt()
                back.upTreadmillStatus(TreadmillConstant.treadmillState)
            }
            //获得故障码信息
            if(data[1] == 0x02.toByte()){
                // This runs after the status step, so bytes 1 and 2 leave machineStatus at 0 while
                // treadmillState and the reported status stay 1. Reading data[1] needs at least
                // two bytes.
                handler.machineStatus = 0
                Timber.d("跑步机已急停")
            }
        }else{
            handler.judgmentIntervalValue(interval = TreadmillMotionStatusAction(data, handler, back ))
        }
    }
}
