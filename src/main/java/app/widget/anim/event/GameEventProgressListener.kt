/*
 * Copies each Int animation frame into the dialog's progressBar, looking the bar up by id on every
 * update.
 */
package app.widget.anim.event

import android.animation.ValueAnimator
import com.jalmezo.sport.R
import com.jalmezo.sport.ui.widget.CustomProgressBar
import com.jalmezo.sport.ui.widget.dialog.GameEventDialog

/**
 * Listener for progress animation updates on the view.
 */
class GameEventProgressListener(private val dialog: GameEventDialog) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The animator must produce Int values, or the cast throws ClassCastException.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Retrieve the animated value
        val animatedValue = animator.animatedValue as Int
        val progressBar: CustomProgressBar = dialog.view.findViewById<CustomProgressBar>(R.id.progressBar)
        progressBar.setProgress(animatedValue)
    }
}
