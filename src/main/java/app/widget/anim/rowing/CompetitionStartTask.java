/*
 * Builds the competition group's looping animator, which runs from 0 to 1 every two seconds, feeds
 * updates to a RowingAnimListener and fires the group's animatorListener on each repeat. The
 * animator is stored on the group, forced to an animation duration scale of 1, and then started.
 */
package app.widget.anim.rowing;

import android.animation.ValueAnimator;

import com.jalmezo.sport.ui.widget.rowing.RowingCompetitionViewGroup;

import java.lang.reflect.Field;

public final class CompetitionStartTask implements Runnable {
    public final RowingCompetitionViewGroup competitionGroup;

    public CompetitionStartTask(RowingCompetitionViewGroup competitionGroup) {
        this.competitionGroup = competitionGroup;
    }

    @Override
    public final void run() {
        RowingCompetitionViewGroup group = this.competitionGroup;
        int zeroValue = RowingCompetitionViewGroup.ZERO_VALUE;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(2000L);
        animator.addUpdateListener(new RowingAnimListener(group));
        animator.setInterpolator(group.interpolator);
        // A repeat count of -1 is ValueAnimator.INFINITE, so the cycle repeats until cancelled,
        // and onAnimationRepeat fires every 2 seconds.
        animator.setRepeatCount(-1);
        animator.addListener(group.animatorListener);
        group.animator = animator;

        // 强制动画时长缩放为 1，忽略系统的动画缩放设置
        try {
            // The reflection reaches the private static field shared by all ValueAnimators. If it
            // fails, the exception is only printed, and the animator still starts under the system
            // scale.
            Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            field.setFloat(null, 1.0F);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ValueAnimator current = group.animator;
        if (current != null) {
            current.start();
        }

    }
}
