package app.elliptical.ui.rocket

import android.animation.ValueAnimator

/**
 * Listener for progress animation updates on the view.
 */
class HeaderAnimListener(private val headerView: FireRocketView) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The animator must produce Float values.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Retrieve the animated value
        val animatedValue = animator.animatedValue as Float
        headerView.animationProgress = animatedValue
        // Each frame's redraw is scheduled 100 ms later rather than at once.
        headerView.postInvalidateDelayed(100L)
    }
}
