/*
 * Formats a speed in metres per second for display, either as a pace per 500 m in minutes and
 * seconds, as m/s, or as km/h.
 */
package com.garvefen.base.util

import com.garvefen.base.ext.toString
import kotlin.math.roundToInt

object SpeedConversion {
    private val speedUnits = listOf("/500m", "m/s", "km/h")

    fun calculateRowingSpeed(speedUnit: String = speedUnits[1], speed: Double) = when (speedUnit) {
        // Pace is 500 divided by speed, rounded to whole seconds, then split into minutes and
        // seconds; for example, 2.5 m/s gives 200 s, which shows as "3:20".
        speedUnits[0] -> 500.div(speed).roundToInt().let {
            if (speed < 0.01) {
                "-:--"
            } else {
                val minute = it.div(60)
                val second = it.rem(60)
                "%1\$d:%2\$02d".format(minute, second)
            }
        }
        speedUnits[1] -> speed.toString(1)
        else -> speed.times(3.6f).toString(1)
    }

    /**
     * Works like calculateRowingSpeed, but any speed of zero or below shows a placeholder, and the
     * speeds use two decimals.
     */
    fun ms2SpeedUnit(ms: Double, speedUnit: String) = when (speedUnit) {
        "/500m" -> if (ms <= 0) {
            "--:--"
        } else {
            500.div(ms).roundToInt().let {
                val minute = it.div(60)
                val second = it.rem(60)
                "%d:%02d".format(minute, second)
            }
        }
        "m/s" -> if (ms <= 0) "0.0" else ms.toString(2)
        else -> if (ms <= 0) "0.0" else ms.times(3.6).toString(2)
    }

}
