/*
 * Turns an FTMS indoor bike data packet into one GeneralSportData for a bike and passes it on with
 * service.deviceMotionDataCallBack. IndoorBikeDataFlags.convertBytesToData parses the bytes into
 * named values. Each value is matched to an IndoorBikeDataFlags constant by name. Speed, distance,
 * power, calories and elapsed time fill the data object. Heart rate and resistance go straight to
 * the service instead.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.bluetoothLe.ftms.IndoorBikeDataFlags
import com.garvefen.mobi.device.data.GeneralSportData
import com.garvefen.mobi.device.tools.isNotNull
import timber.log.Timber

class FtmsIndoorBikeDataListener(private val service: BluetoothLeService) : Function1<ByteArray, Unit> {

    override fun invoke(bytes: ByteArray) {
        Timber.e("BluetoothLeService-Indoor_Bike_Data 2AD2 ")
        // An empty packet is ignored. Any non-empty packet marks the FTMS device as a bike, even
        // when parsing then yields no values.
        if (bytes.isNotEmpty()) {
            service.renewFTMSDeviceType(DeviceType.BIKE)
            IndoorBikeDataFlags.convertBytesToData(bytes).also { flags ->
                if (flags.isNotEmpty()) {
                    // Fields with no matching entry keep the defaults of GeneralSportData. Names
                    // that match no branch are skipped.
                    GeneralSportData(DeviceType.BIKE).also { data ->
                        flags.forEachIndexed { index, value ->
                            Timber.d("Indoor_Bike_Data:${value.name}-${value.value}")
                            when (value.name) {
                                IndoorBikeDataFlags.InstantaneousSpeed.name -> {
                                    // km/h to m/s
                                    data.speed = when (value.value == 0.0) {
                                        true -> 0.toDouble()
                                        // For example, 18.0 km/h becomes 18.0 / 3.6 = 5.0 m/s.
                                        false -> value.value / 3.6
                                    }
                                }
                                IndoorBikeDataFlags.TotalDistance.name -> data.distance = value.value
                                // toInt truncates toward zero, so a power of 152.9 is stored as
                                // 152.
                                IndoorBikeDataFlags.InstantaneousPower.name -> data.power =
                                    value.value.toInt()
                                IndoorBikeDataFlags.TotalEnergy.name -> data.calories = value.value
                                IndoorBikeDataFlags.ElapsedTime.name -> data.duration =
                                    value.value.toInt()
                                IndoorBikeDataFlags.HeartRate.name -> {
                                    // Zero or negative heart rates are not posted.
                                    if (value.value > 0) {
                                        service.postHeartData(value.value.toInt())
                                    }
                                }
                                IndoorBikeDataFlags.ResistanceLevel.name -> service.updateResistance(
                                    value.value.toInt()
                                )
                                else -> Unit
                            }
                        }

                        // The object is handed on only after every parsed value has been applied.
                        isNotNull(service.deviceMotionDataCallBack, FtmsIndoorBikeDataAction(data))
                    }
                }
            }
        }
    }
}
