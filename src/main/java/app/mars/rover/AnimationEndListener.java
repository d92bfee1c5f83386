/*
 * Clears a Lottie view's animator listeners and marks a Mars event inactive on its owner once the
 * animation ends. The start, repeat and cancel callbacks only null-check their argument, so a
 * cancelled animation leaves the event active.
 */
package app.mars.rover;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener implements android.animation.Animator.AnimatorListener{
    public final LottieAnimationView animationView;

    public final MarsGameView owner;

    public final MarsEventHitTest data;

    public AnimationEndListener(
            LottieAnimationView animationView,
            MarsGameView marsGameView,
            MarsEventHitTest event) {
        this.animationView = animationView;
        this.owner = marsGameView;
        this.data = event;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Removing every listener, this one included, stops a later playback of the same view from
        // reporting this event again.
        this.animationView.removeAllAnimatorListeners();
        this.owner.setEventActive(false, this.data);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
