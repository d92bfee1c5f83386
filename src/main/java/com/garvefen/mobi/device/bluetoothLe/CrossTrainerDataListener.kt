/*
 * Decodes cross trainer data frames into a GeneralSportData and passes it on. Each non-empty frame
 * first marks the service's FTMS device type as 2. CrossTrainerDataFlags then turns the bytes into
 * named values, which are copied by name into a fresh GeneralSportData. Heart rate and resistance
 * skip that object and go straight to the service. The finished object is handed, via isNotNull,
 * to CrossTrainerFrequencyUpdate, which forwards it only when a step rate was set.
 */
package com.garvefen.mobi.device.bluetoothLe

import kotlin.math.roundToInt
import com.garvefen.mobi.device.bluetoothLe.ftms.CrossTrainerDataFlags
import com.garvefen.mobi.device.data.GeneralSportData
import com.garvefen.mobi.device.tools.isNotNull

import timber.log.Timber

/**
 * 椭圆机的数据
 */
class CrossTrainerDataListener(private val service: BluetoothLeService) : (ByteArray) -> Unit{
    override fun invoke(bytes: ByteArray) {
        Timber.e("BluetoothLeService-Cross_Trainer_Data 2ACE")
        if (bytes.isNotEmpty()){
            service.renewFTMSDeviceType(2) // DeviceType.ELLIPTICAL_MACHINE
            val listFlags = CrossTrainerDataFlags.convertBytesToData(bytes)
            if (listFlags.isNotEmpty()){
                var data = GeneralSportData(2)
                listFlags.forEachIndexed { index, flags ->
                    Timber.d("Cross_Trainer_Data:${flags.name}-${flags.value}")
                    when (flags.name) {
                        CrossTrainerDataFlags.InstantaneousSpeed.name -> {
                            // Converts km/h to m/s, so 18 km/h becomes 18 / 3.6 = 5 m/s.
                            val speed = if (flags.value == 0.0) 0.0 else flags.value/3.6
                            data.speed = speed // M/S
                        }
                        CrossTrainerDataFlags.TotalDistance.name -> {
                            data.distance = flags.value
                        }
                        CrossTrainerDataFlags.StepPerMinute.name -> {
                            data.frequency = flags.value
                        }
                        CrossTrainerDataFlags.StrideCount.name -> {

                        }
                        CrossTrainerDataFlags.Incline.name -> {
                            data.incline = (flags.value).toInt()
                        }
                        CrossTrainerDataFlags.InstantaneousPower.name -> {
                            data.power = flags.value.roundToInt()
                        }
                        CrossTrainerDataFlags.TotalEnergy.name -> {
                            data.calories = flags.value
                        }
                        CrossTrainerDataFlags.ElapsedTime.name -> {
                            data.duration = flags.value.toInt()
                        }
                        CrossTrainerDataFlags.HeartRate.name -> {
                            // Zero or negative heart rates are not posted.
                            if (flags.value > 0) service.postHeartData(flags.value.toInt())
                        }
                        CrossTrainerDataFlags.ResistanceLevel.name -> {
                            service.updateResistance(flags.value.toInt())
                        }
                    }
                }
                // Unless data.frequency ends up nonzero, CrossTrainerFrequencyUpdate drops the
                // whole frame, speed and distance included.
                service.deviceMotionDataCallBack.isNotNull(CrossTrainerFrequencyUpdate(data))
            }
        }
    }
}
