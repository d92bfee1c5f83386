package app.sport.rowing.ui.widget.event

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.jalmezo.sport.ui.widget.dialog.GameEventDialog

/**
 * Ends the event dialog when its progress run is over: dismisses it, then hands on to its finishListener.
 */
class GameEventAnimatorListener(private val dialog: GameEventDialog) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        dialog.dismiss()
        dialog.finishListener()
    }
}
