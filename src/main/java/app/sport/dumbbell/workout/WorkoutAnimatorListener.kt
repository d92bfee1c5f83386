package app.sport.dumbbell.workout

import android.animation.Animator
import android.view.View
import com.jalmezo.sport.data.bean.DumbbellWorkoutBean
import com.jalmezo.sport.ui.main.dumbbell.workout.DumbbellWorkoutFragment
import kotlin.jvm.internal.Ref

class WorkoutAnimatorListener(private val fragment: DumbbellWorkoutFragment, private val removedView: Ref.ObjectRef<View?>, private val firstView: Ref.ObjectRef<View?>, private val secondView: Ref.ObjectRef<View?>, private val workout: DumbbellWorkoutBean) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}

    /**
     * Ends one step of the indicator animation: drop the outgoing view, reset the shifted views,
     * then start the next step.
     */
    override fun onAnimationEnd(animator: Animator) {
        fragment.mSportBinding!!.dumbbellActionIndicator.removeView(removedView.element)
        firstView.element?.translationX = 0f
        secondView.element?.translationX = 0f
        fragment.animateIndicator(workout)
    }

    /**
     * Cancelling skips the cleanup and the chain stops with views still shifted.
     */
    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
}
