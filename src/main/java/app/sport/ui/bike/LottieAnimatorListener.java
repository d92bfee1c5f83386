/*
 * Lets a looping Lottie animation stop at a loop boundary when the workout is manually paused. On
 * each repeat it checks the sport state machine and pauses the view if the state is MANUAL_PAUSE.
 * The other callbacks do nothing.
 */
package app.sport.ui.bike;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobi.sportstatemachineInterface.SportState;

public final class LottieAnimatorListener implements Animator.AnimatorListener {
    public final LottieAnimationView lottieView;

    public LottieAnimatorListener(LottieAnimationView lottieView) {
        this.lottieView = lottieView;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        if (MotionStateMachine.INSTANCE.getSportStatus() == SportState.MANUAL_PAUSE) {
            lottieView.pauseAnimation();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
