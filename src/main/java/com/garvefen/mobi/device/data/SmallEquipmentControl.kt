package com.garvefen.mobi.device.data

/**
 * A command a small-equipment handset asks the app to apply: 8 speed, 9 resistance, 10 incline, 11 status.
 */
data class SmallEquipmentControl(val code: Int, val value: Double)
