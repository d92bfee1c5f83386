/*
 * When an indicator animation ends, removes the outgoing view from the fragment's action
 * indicator. It then resets the horizontal shift of the two remaining views and lets the fragment
 * refresh the indicator for the given workout.
 */
package app.sport.dumbbell.workout

import android.animation.Animator
import android.view.View
import com.jalmezo.sport.data.bean.DumbbellWorkoutBean
import com.jalmezo.sport.ui.main.dumbbell.workout.DumbbellWorkoutFragment

class WorkoutAnimatorListener(private val fragment: DumbbellWorkoutFragment, private val removedView: View?, private val firstView: View?, private val secondView: View?, private val workout: DumbbellWorkoutBean) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        // Throws if the fragment's binding is already null when the animation ends.
        fragment.mSportBinding!!.dumbbellActionIndicator.removeView(removedView)
        firstView?.translationX = 0f
        secondView?.translationX = 0f
        fragment.indicatorChange(workout)
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
}
