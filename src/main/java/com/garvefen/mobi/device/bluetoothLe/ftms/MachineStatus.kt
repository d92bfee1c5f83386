package com.garvefen.mobi.device.bluetoothLe.ftms

/**
 * Op codes of the FTMS Fitness Machine Status characteristic (0x2ADA), first byte of each notification.
 */
enum class MachineStatus(val opCode: Int) {
    ReservedForFutureUse(0x00),
    Reset(0x01),
    /** Parameter byte: 1 stopped, 2 paused. */
    FitnessMachineStoppedOrPausedByUser(0x02),
    FitnessMachineStoppedSafetyKey(0x03),
    FitnessMachineStartedOrResumedByUser(0x04),
    TargetSpeedChanged(0x05),
    TargetInclineChanged(0x06),
    TargetResistanceLevelChanged(0x07),
    TargetPowerChanged(0x08),
    TargetHeartRateChanged(0x09),
    TargetedExpendedEnergyChanged(0x0A),
    TargetedNumberOfStepsChanged(0x0B),
    TargetedNumberOfStridesChanged(0x0C),
    TargetedDistanceChanged(0x0D),
    TargetedTrainingTimeChanged(0x0E),
    TargetedTimeInTwoHeartRateZonesChanged(0x0F),
    TargetedTimeInThreeHeartRateZonesChanged(0x10),
    TargetedTimeInFiveHeartRateZonesChanged(0x11),
    IndoorBikeSimulationParametersChanged(0x12),
    WheelCircumferenceChanged(0x13),
    SpinDownStatus(0x14),
    TargetedCadenceChanged(0x15),
    ControlPermissionLost(0xFF);

    companion object {
        /** The status of an op code; unknown codes give ReservedForFutureUse. */
        fun getEnum(code: Byte): MachineStatus =
            values().firstOrNull { it.opCode == code.toInt() and 0xff } ?: ReservedForFutureUse
    }
}
