package com.garvefen.mobi.device.data

/**
 * One rowing snapshot. state is the stroke phase (RowingMachineConstant: 0 recovery, 1 drive starts, 2 driving,
 * 3 stroke complete); speed m/s, spm strokes per minute, caloriePerSecond kcal/s, graphValue the handle force (N)
 * at this point of the drive, backTime / pullTime recovery and drive seconds, power W, strokeEnergy J,
 * strokeDistance m, pullLength cm, maxF / avgF the peak and mean handle force (N) of the drive.
 */
data class RowingInstantData(
    var state: Int,
    var speed: Double,
    var spm: Double,
    val caloriePerSecond: Double,
    val graphValue: Double,
    val backTime: Double,
    val pullTime: Double,
    val power: Double,
    val strokeEnergy: Double,
    val strokeDistance: Double,
    val pullLength: Double,
    val maxF: Double,
    val avgF: Double
)
