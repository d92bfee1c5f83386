/*
 * Run once via the post in FireRocketView's constructor. It builds a 3-second linear animator from
 * 0 to 1 that repeats forever, attaches the update listener and the view's repeat listener, stores
 * the animator on the view, forces the global duration scale to 1 by reflection, and starts it.
 */
package app.elliptical.ui.rocket;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;

public final class StartAnimationRunnable implements Runnable {
    public final FireRocketView view;

    public StartAnimationRunnable(FireRocketView fireRocketView) {
        this.view = fireRocketView;
    }

    @Override
    public final void run() {
        FireRocketView owner = this.view;
        int i = FireRocketView.INITIAL_DELAY;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(3000L);
        animator.setInterpolator(new LinearInterpolator());
        // -1 is ValueAnimator.INFINITE, so the animator only stops when cancelled.
        animator.setRepeatCount(-1);
        animator.addUpdateListener(new HeaderAnimListener(owner));
        animator.addListener(owner.animatorListener);
        owner.animator = animator;
        // Reset the global animator duration scale so the animation runs at normal speed
        try {
            Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            Intrinsics.checkNotNullExpressionValue(field, "field");
            // The target is null because the field is static; if reflection fails, the error is
            // only printed and the animator still starts under the system scale.
            field.setFloat(null, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Re-read from the view, which was assigned just above.
        ValueAnimator valueAnimator = owner.animator;
        if (valueAnimator != null) {
            valueAnimator.start();
        }
    }
}
