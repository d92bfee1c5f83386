/*
 * One-shot listener that hides a Lottie view once its animation ends and then detaches itself. The
 * start, repeat and cancel events only check their argument.
 */
package app.mars.rover;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;
import com.garvefen.base.ext.ViewExtendsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HideOnEndAnimatorListener implements Animator.AnimatorListener {
    public final LottieAnimationView view;

    public HideOnEndAnimatorListener(LottieAnimationView lottieAnimationView) {
        this.view = lottieAnimationView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        // Nothing happens on cancel; only an end event hides the view.
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // This runs on each end event that reaches the listener while it is attached, which after
        // the removal below is just this one.
        ViewExtendsKt.gone(this.view);
        // Leaves the view, so a later play of it (the next attack's radar) is not hidden too.
        this.view.removeAnimatorListener(this);
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
