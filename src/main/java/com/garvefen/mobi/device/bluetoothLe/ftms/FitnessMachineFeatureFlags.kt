package com.garvefen.mobi.device.bluetoothLe.ftms

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * One constant per Fitness Machine Feature bit: the little-endian word at bytes 0..3 of the Fitness Machine
 * Feature characteristic (0x2ACC); bytes 4..7 are the target setting features (TargetSettingFeaturesFlags).
 */
enum class FitnessMachineFeatureFlags(val flagBitNumber: Int) {
    AverageSpeed(0),
    Cadence(1),
    TotalDistance(2),
    Inclination(3),
    ElevationGain(4),
    Pace(5),
    StepCount(6),
    ResistanceLevel(7),
    StrideCount(8),
    ExpendedEnergy(9),
    HeartRateMeasurement(10),
    MetabolicEquivalent(11),
    ElapsedTime(12),
    RemainingTime(13),
    PowerMeasurement(14),
    ForceOnBeltAndPowerOutput(15),
    UserDataRetention(16);

    companion object {
        /** The features whose bit is set; empty when fewer than four bytes came. */
        fun convertBytesToFlags(bytes: ByteArray): List<FitnessMachineFeatureFlags> {
            if (bytes.size < 4) return emptyList()
            val features = ByteBuffer.wrap(bytes, 0, 4).order(ByteOrder.LITTLE_ENDIAN).int
            return values().filter { (features shr it.flagBitNumber) and 1 == 1 }
        }
    }
}
