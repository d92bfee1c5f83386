package app.widget.anim.rowing

import android.animation.ValueAnimator
import com.jalmezo.sport.ui.widget.rowing.RowingCompetitionViewGroup

/**
 * Listener for progress animation updates on the view.
 */
class RowingAnimListener(private val rowingView: RowingCompetitionViewGroup) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Retrieve the animated value
        val animatedValue = animator.animatedValue as Float
        // Values of 1f or above are never applied, so progress stays at the last value below 1f.
        if (animatedValue < 1f && rowingView.progress != animator.animatedValue as Float) {
            rowingView.progress = animator.animatedValue as Float
        }
        // Update each animation view from its user's end time and speed
        rowingView.lottieViews.forEachIndexed { index, view ->
            val user = rowingView.users[index]
            // A user with a positive endTime takes this branch whatever their speed is.
            if (user.endTime > 0) {
                if (view.isAnimating) {
                    view.pauseAnimation()
                }
            } else {
                if (view.isAnimating) {
                    if (user.speed == 0.0) {
                        view.pauseAnimation()
                    }
                } else {
                    if (user.speed > 0.0) {
                        view.playAnimation()
                    }
                }
            }
        }

        // Request layout to redraw
        rowingView.requestLayout()
    }
}
