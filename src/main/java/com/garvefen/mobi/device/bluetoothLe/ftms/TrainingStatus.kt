package com.garvefen.mobi.device.bluetoothLe.ftms

/**
 * Values of the FTMS Training Status characteristic (0x2AD3), its second byte.
 */
enum class TrainingStatus(val code: Int) {
    Other(0x00),
    Idle(0x01),
    WarmingUp(0x02),
    LowIntensityInterval(0x03),
    HighIntensityInterval(0x04),
    RecoveryInterval(0x05),
    Isometric(0x06),
    HeartRateControl(0x07),
    FitnessTest(0x08),
    SpeedOutsideOfControlRegionLow(0x09),
    SpeedOutsideOfControlRegionHigh(0x0A),
    CoolDown(0x0B),
    WattControl(0x0C),
    ManualMode(0x0D),
    PreWorkout(0x0E),
    PostWorkout(0x0F);

    companion object {
        /** The status of a value; unknown values give Other. */
        fun getEnum(code: Byte): TrainingStatus = values().firstOrNull { it.code == code.toInt() and 0xff } ?: Other
    }
}
