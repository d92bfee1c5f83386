/*
 * Holds mutable rowing-angle parameters with a lazily created, synchronized shared instance.
 * updateRatio turns the current angle into a scale and sets the phase.
 */
package com.jalmezo.sport.ui.main

class CalculateRowingParams {
    @JvmField var phase = 0
    @JvmField var stage = 0
    @JvmField var angle: Double = 0.0
    @JvmField var isReversed = true

    @JvmField var isInverted = true
    @JvmField var scale: Double = 1.0

    @JvmField var threshold: Double = 359.0

    companion object {
        @JvmField val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CalculateRowingParams() }

        @JvmField val INSTANCE: CalculateRowingParams? = null
        @JvmField var rowingFactor = 0f
        @JvmField var rowingRatio: Double = 0.0
    }

    /**
     * Example: with angle 90, isReversed false, threshold 359 and reversedWhenUp true, the check
     * passes, isInverted becomes true, scale becomes (180-90+180)/180 = 1.5 and phase becomes 2.
     * Angle 270 also gives (360-270+180)/180 = 1.5.
     */
    fun updateRatio(reversedWhenUp: Boolean) {
        // Nothing changes when the threshold side already matches and the params are not reversed.
        if (threshold < 180 != reversedWhenUp || isReversed) {
            isInverted = false
            scale = if (angle < 180) {
                if (!isReversed) {
                    isInverted = true
                    (((180 - angle + 180)) / 180.0)
                } else 1.0
            } else {
                (((360 - angle + 180) / 180.0).toDouble())
            }
            phase = 2
        }
    }
}
