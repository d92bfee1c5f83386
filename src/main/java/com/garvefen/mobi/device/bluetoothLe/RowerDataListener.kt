/*
 * Decodes rower data frames into a GeneralSportData and delivers it to the service's motion
 * callback. Each non-empty frame marks the FTMS device type as 0. RowerDataFlags then yields named
 * values, which are copied by name into a fresh object, with pace turned into m/s. Heart rate and
 * resistance go straight to the service instead. Unlike the cross trainer path, the result is
 * forwarded through RowerSportDataUpdate with no frequency check.
 */
package com.garvefen.mobi.device.bluetoothLe

import kotlin.math.roundToInt
import com.garvefen.mobi.device.bluetoothLe.ftms.RowerDataFlags
import com.garvefen.mobi.device.data.GeneralSportData
import com.garvefen.mobi.device.tools.isNotNull

import timber.log.Timber

/**
 * 划船机
 * 2AD1 划船机的数据
 */
class RowerDataListener(private val service: BluetoothLeService) : (ByteArray) -> Unit{
    override fun invoke(bytes: ByteArray) {
        Timber.e("BluetoothLeService-Rower_Data 2AD1")
        if (bytes.isNotEmpty()){
            service.renewFTMSDeviceType(0) // DeviceType.ROWING_MACHINE
            val listFlags = RowerDataFlags.convertBytesToData(bytes)
            if (listFlags.isNotEmpty()){
                var data = GeneralSportData(0)
                listFlags.forEachIndexed { index, flags ->
                    Timber.d("Rower_Data:${flags.name} ${flags.value}")
                    when (flags.name) {
                        RowerDataFlags.InstantaneousPace.name -> {
                            // Pace is seconds per 500 m, so 125 s gives 500 / 125 = 4 m/s. The
                            // value is scaled by 10 through roundToInt and then divided back. The zero
                            // check keeps a zero pace from dividing into Infinity.
                            val speed = if (flags.value == 0.0) 0.0 else (500/flags.value*10).roundToInt() /10.0
                            data.speed = speed // M/S
                        }
                        RowerDataFlags.StrokeRate.name -> {
                            data.frequency = flags.value
                        }
                        RowerDataFlags.StrokeCount.name -> {
                            data.strokes = flags.value.toInt()
                        }
                        RowerDataFlags.TotalDistance.name -> {
                            data.distance = flags.value
                        }
                        RowerDataFlags.InstantaneousPower.name -> {
                            data.power = flags.value.roundToInt()
                        }
                        RowerDataFlags.TotalEnergy.name -> {
                            data.calories = flags.value
                        }
                        RowerDataFlags.ElapsedTime.name -> {
                            data.duration = flags.value.toInt()
                        }
                        RowerDataFlags.HeartRate.name -> {
                            // Only positive heart rates are posted; a reading of 0 is skipped.
                            if (flags.value > 0) service.postHeartData(flags.value.toInt())
                        }
                        RowerDataFlags.ResistanceLevel.name -> {
                            // Resistance is applied on the service for every frame that carries
                            // it, truncated to an Int, so 7.9 becomes 7.
                            service.updateResistance(flags.value.toInt())
                        }
                    }
                }
                // Sent even when the stroke rate is zero, so a frame carrying only distance still
                // updates the callback.
                service.deviceMotionDataCallBack.isNotNull(RowerSportDataUpdate(data))
            }
        }
    }
}
