/*
 * Decodes Cross Trainer Data notifications. convertBytesToData hands readFtmsFields a three-byte
 * flag word and these constants in declaration order, and ftmsValue turns each present field's
 * bytes into that constant's value. Because value sits on the shared enum constants, each decode
 * overwrites what earlier packets left there.
 */
package com.garvefen.mobi.device.bluetoothLe.ftms

import timber.log.Timber

/**
 * One constant per field of an FTMS Cross Trainer Data packet (0x2ACE), laid out like IndoorBikeDataFlags but
 * with a 24-bit flag word. Bit 15 (movement direction) carries no field.
 */
enum class CrossTrainerDataFlags(
    val flagBitNumber: Int,
    val byteSize: Int,
    val signed: Boolean,
    val resolution: Double,
    var value: Double = 0.0
) {
    InstantaneousSpeed(0, 2, false, 0.01),
    AverageSpeed(1, 2, false, 0.01),
    TotalDistance(2, 3, false, 1.0),
    StepPerMinute(3, 2, false, 1.0),
    /**
     * Shares bit 3 with StepPerMinute, so when that bit is set both are read, back to back.
     */
    AverageStepRate(3, 2, false, 1.0),
    StrideCount(4, 2, false, 0.1),
    PositiveElevationGain(5, 2, false, 1.0),
    NegativeElevationGain(5, 2, false, 1.0),
    Incline(6, 2, true, 0.1),
    RampAngle(6, 2, true, 0.1),
    ResistanceLevel(7, 2, true, 1.0),
    InstantaneousPower(8, 2, true, 1.0),
    AveragePower(9, 2, true, 1.0),
    TotalEnergy(10, 2, false, 1.0),
    EnergyPerHour(10, 2, false, 1.0),
    EnergyPerMinute(10, 1, false, 1.0),
    HeartRate(11, 1, false, 1.0),
    MetabolicEquivalent(12, 1, false, 0.1),
    ElapsedTime(13, 2, false, 1.0),
    RemainingTime(14, 2, false, 1.0);

    companion object {
        fun convertBytesToData(bytes: ByteArray): List<CrossTrainerDataFlags> {
            // Flag bytes 00 00 00 followed by 64 00: bit 0 is clear, so InstantaneousSpeed is
            // present and reads 100 × 0.01 = 1.0.
            val result = readFtmsFields(bytes, 3, values().toList(), { it.flagBitNumber }, { it.byteSize }) { flag, raw ->
                flag.value = ftmsValue(raw, flag.signed, flag.resolution)
            }
            Timber.d("CrossTrainerDataFlags: $result")
            return result
        }
    }
}
