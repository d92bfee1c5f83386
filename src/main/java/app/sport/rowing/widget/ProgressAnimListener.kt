package app.sport.rowing.widget

import android.animation.ValueAnimator
import com.jalmezo.sport.ui.widget.LinearProgressView

/**
 * Listener for progress animation updates on the view.
 */
class ProgressAnimListener(private val progressView: LinearProgressView) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The animator must be built with int values (for example ofInt); any other value type fails
     * the cast below.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Retrieve the animated value
        val animatedValue = animator.animatedValue as Int
        // The animated value is used directly as the number of completed segments.
        progressView.completedSegments = animatedValue

        // Invalidate to redraw
        progressView.invalidate()
    }
}
