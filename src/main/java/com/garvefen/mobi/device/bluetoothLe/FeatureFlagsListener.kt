/*
 * Reads the device's supported features from one frame and records how resistance, speed and
 * incline can be adjusted. The same bytes are parsed twice: first by FitnessMachineFeatureFlags,
 * which sets mode 2, then by TargetSettingFeaturesFlags, which sets mode 3.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.bluetoothLe.ftms.FitnessMachineFeatureFlags
import com.garvefen.mobi.device.bluetoothLe.ftms.TargetSettingFeaturesFlags

import timber.log.Timber

object FeatureFlagsListener : (ByteArray) -> Unit{
    override fun invoke(bytes: ByteArray) {
        Timber.e("BluetoothLeService-Fitness_Machine_Feature 2acc")
        FitnessMachineFeatureFlags.convertBytesToFlags(bytes).forEachIndexed { index, flags ->  //此处获取到的是该设备的功能列表
            Timber.d("Fitness_Machine_Feature:${flags.name}")
            when(flags.name){
                FitnessMachineFeatureFlags.ResistanceLevel.name ->ResistanceConstant.resistanceMode = 2
                FitnessMachineFeatureFlags.Inclination.name ->TreadmillConstant.inclineAdjustmentMethod = 2
            }
        }
        // This pass runs second, so it wins. A device reporting both Inclination and
        // InclinationTargetSetting ends with inclineAdjustmentMethod 3, not 2.
        TargetSettingFeaturesFlags.convertBytesToFlags(bytes).forEachIndexed { index, flags ->
            Timber.d("Fitness_Machine_Feature:${flags.name}")
            when(flags.name){
                TargetSettingFeaturesFlags.ResistanceTargetSetting.name ->ResistanceConstant.resistanceMode = 3
                TargetSettingFeaturesFlags.SpeedTargetSetting.name ->TreadmillConstant.speedAdjustmentMethod = 3
                TargetSettingFeaturesFlags.InclinationTargetSetting.name ->TreadmillConstant.inclineAdjustmentMethod = 3
            }
        }
    }
}
