/*
 * Chains a second Lottie animation after a first one ends. When the watched animation finishes, it
 * runs the attack view's hide action, moves the car view inward and down, and starts the car smash
 * animation on it. Only the end event acts; the other callbacks just check their argument.
 */
package app.mars.rover;

import android.animation.Animator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.ui.main.customview.mars.AttackEventView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CarSmashAnimatorListener implements Animator.AnimatorListener {
    public final LottieAnimationView lottieView;
    public final AttackEventView attackView;
    public final View carView;

    public CarSmashAnimatorListener(LottieAnimationView lottieAnimationView, AttackEventView attackEventView, View view) {
        this.lottieView = lottieAnimationView;
        this.attackView = attackEventView;
        this.carView = view;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // This clears all listeners from the watched view, this one included, so its next end does
        // not run this step again.
        this.lottieView.removeAllAnimatorListeners();
        AttackEventView attackEventView = this.attackView;
        // The stored car view is cast to a Lottie view, so a view of any other type throws
        // ClassCastException here.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.carView;
        // The hide action is optional; when it is unset, the car view is only laid out again.
        Function0<Unit> function0 = attackEventView.hideCarViewAction;
        if (function0 != null) {
            function0.invoke();
        }
        // Left and right move 50dp inward, top moves 100dp down and bottom moves 50dp down. At 1px
        // per dp, bounds (0,0,300,300) become (50,100,250,350).
        int left = ExtKt.getDp(50) + lottieAnimationView.getLeft();
        int top = ExtKt.getDp(50) + (ExtKt.getDp(50) + lottieAnimationView.getTop());
        int right = lottieAnimationView.getRight() - ExtKt.getDp(50);
        int bottom = ExtKt.getDp(50) + lottieAnimationView.getBottom();
        lottieAnimationView.layout(left, top, right, bottom);
        lottieAnimationView.setAnimation("car_smash.json");
        // A playing animation is not restarted.
        if (!lottieAnimationView.isAnimating()) {
            lottieAnimationView.playAnimation();
        }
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
