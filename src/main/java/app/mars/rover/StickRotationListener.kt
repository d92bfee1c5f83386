/*
 * Each animator frame stores the animated float as the rover view's offset and turns the stick
 * about its bottom centre.
 */
package app.mars.rover

import android.animation.ValueAnimator
import com.jalmezo.sport.ui.main.customview.mars.MarsRoverView

class StickRotationListener(private val roverView: MarsRoverView): ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        roverView.offset = animation.animatedValue as Float
        roverView.stickView.pivotX = (roverView.stickView.width / 2).toFloat()
        roverView.stickView.pivotY = (roverView.stickView.height.toFloat())
        // Offset 0.5 tilts it 35 degrees.
        roverView.stickView.rotation = roverView.offset * 70f
    }
}
