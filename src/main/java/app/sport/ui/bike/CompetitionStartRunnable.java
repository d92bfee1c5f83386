/*
 * Builds the competition group's endless one-second animator from 0 to 1, with its update
 * listener, the group's interpolator and its repeat listener. The animator is stored on the group
 * and then started.
 */
package app.sport.ui.bike;

import android.animation.ValueAnimator;

import com.jalmezo.sport.ui.widget.bike.BikeCompetitionViewGroup;

import java.lang.reflect.Field;

public final class CompetitionStartRunnable implements Runnable {
    public final BikeCompetitionViewGroup competitionGroup;

    public CompetitionStartRunnable(BikeCompetitionViewGroup competitionGroup) {
        this.competitionGroup = competitionGroup;
    }

    @Override
    public final void run() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(1000L);
        animator.addUpdateListener(new BikeCompetitionListener(competitionGroup));
        animator.setInterpolator(competitionGroup.interpolator);
        // -1 is ValueAnimator.INFINITE, so onAnimationRepeat fires every second until the animator
        // is cancelled.
        animator.setRepeatCount(-1);
        animator.addListener(competitionGroup.animatorListener);
        competitionGroup.animator = animator;
        // keep the animation running even when the system animator duration scale is changed
        try {
            // The field is static, hence the null target. If reflection fails, the failure is only
            // printed and the animator still starts.
            Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            field.setFloat(null, 1.0F);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ValueAnimator current = competitionGroup.animator;
        if (current != null) {
            current.start();
        }
    }
}
