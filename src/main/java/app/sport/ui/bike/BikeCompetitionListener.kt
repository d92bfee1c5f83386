package app.sport.ui.bike

import android.animation.ValueAnimator
import com.jalmezo.sport.ui.widget.bike.BikeCompetitionViewGroup

/**
 * Listener for progress animation updates on the view.
 */
class BikeCompetitionListener(private val competitionView: BikeCompetitionViewGroup) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The animator must produce Float values, or the cast below fails.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Retrieve the animated value
        val animatedValue = animator.animatedValue as Float
        competitionView.progress = animatedValue

        // Request layout to redraw
        competitionView.requestLayout()
    }
}
