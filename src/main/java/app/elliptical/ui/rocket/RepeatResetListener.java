/*
 * Animator listener that sets FireRocketView.animating to false each time the looping animator
 * starts another cycle, so the badge disappears at every repeat until the flag is set again.
 */
package app.elliptical.ui.rocket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class RepeatResetListener extends AnimatorListenerAdapter {
    public final FireRocketView view;

    public RepeatResetListener(FireRocketView fireRocketView) {
        this.view = fireRocketView;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationRepeat(animation);
        this.view.animating = false;
    }
}
