/*
 * Pauses a Lottie animation at a loop boundary when the sport is manually paused, checking the
 * shared motion state machine on each repeat. The other callbacks only null-check their argument.
 * Since pausing happens only on repeat, an animation that never repeats is never paused here.
 */
package app.sport.ui.main.bike;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobi.sportstatemachineInterface.SportState;

import kotlin.jvm.internal.Intrinsics;

public final class PauseAnimationListener implements Animator.AnimatorListener {
    public final LottieAnimationView animationView;

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Checked on each repeat, so the pause runs at the next loop boundary after the sport enters
        // MANUAL_PAUSE; other states do nothing.
        if (MotionStateMachine.INSTANCE.getSportStatus() == SportState.MANUAL_PAUSE) {
            this.animationView.pauseAnimation();
        }
    }

    /**
     * Cancel, end and start need no action beyond Kotlin's parameter check, which throws if the
     * animator is null.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public PauseAnimationListener(LottieAnimationView lottieAnimationView) {
        this.animationView = lottieAnimationView;
    }
}
