/*
 * Animator listener that turns each frame value from 0 to 1 into ratio times value times 360
 * degrees, so ratio 0.5 at 0.4 gives 72; it only ever raises the view's sweepAngle, then redraws.
 */
package com.jalmezo.sport.ui.widget

import android.animation.ValueAnimator

internal class SweepUpdateListener(
    private val ratio: Float,
    private val view: CircularProgressView
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val sweep =
            ratio * (animation.animatedValue as Float) * 360
        if (sweep >= view.sweepAngle) {
            view.sweepAngle = sweep
        }
        view.invalidate()
    }
}
