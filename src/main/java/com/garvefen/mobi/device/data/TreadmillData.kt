package com.garvefen.mobi.device.data

/**
 * Every field has a default, so a no-argument instance is valid; preState alone starts at 1. A heartRate of 0 means
 * the treadmill reported none.
 */
data class TreadmillData(
    var state: Int = 0,
    var commandCode: Int = 0,
    var speed: Double = 0.0,
    var incline: Int = 0,
    var frequency: Double = 0.0,
    var duration: Int = 0,
    var distance: Double = 0.0,
    var calories: Double = 0.0,
    var collapseToExpand: Int = 0,
    var preState: Int = 1,
    var stepDistance: Double = 0.0,
    var heartRate: Int = 0,
)
