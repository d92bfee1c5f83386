/*
 * Decodes treadmill data frames into a TreadmillData and hands it to the service's motion
 * callback. Each non-empty frame marks the FTMS device type as 3. TreadmillDataFlags values are
 * then copied by name into a fresh object seeded with the current
 * TreadmillConstant.treadmillState. Heart rate goes straight to the service. TreadmillSpeedUpdate
 * drops the object unless its speed is nonzero.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.bluetoothLe.ftms.TreadmillDataFlags
import com.garvefen.mobi.device.data.TreadmillData
import com.garvefen.mobi.device.tools.isNotNull

import timber.log.Timber

/**
 * ftms
 * 2ACD 跑步机的数据
 */
class TreadmillDataListener(private val service: BluetoothLeService) : (ByteArray) -> Unit{
    override fun invoke(bytes: ByteArray) {
        Timber.e("BluetoothLeService-Treadmill_Data 2ACD")
        if (bytes.isNotEmpty()){
            service.renewFTMSDeviceType(3) // DeviceType.TREADMILL
            val listFlags = TreadmillDataFlags.convertBytesToData(bytes)
            if (listFlags.isNotEmpty()){
                var data = TreadmillData(TreadmillConstant.treadmillState)
                listFlags.forEachIndexed { index, flags ->
                    Timber.d("Treadmill_Data:${flags.name}-${flags.value}")
                    when (flags.name) {
                        TreadmillDataFlags.InstantaneousSpeed.name -> {
                            // Speed is stored as decoded, with no division by 3.6 as in the cross
                            // trainer path.
                            data.speed = flags.value
                        }
                        TreadmillDataFlags.TotalDistance.name -> {
                            data.distance = flags.value
                        }
                        TreadmillDataFlags.Incline.name -> {
                            data.incline = (flags.value).toInt()
                        }
                        TreadmillDataFlags.TotalEnergy.name -> {
                            data.calories = flags.value
                        }
                        TreadmillDataFlags.ElapsedTime.name -> {
                            data.duration = flags.value.toInt()
                        }
                        TreadmillDataFlags.HeartRate.name -> {
                            // Readings of 0 are not posted.
                            if (flags.value > 0) service.postHeartData(flags.value.toInt())
                        }
                    }
                }
                // A frame with speed 0.0 reaches no callback, even if distance or time changed.
                service.deviceMotionDataCallBack.isNotNull(TreadmillSpeedUpdate(data))
            }
        }
    }
}
