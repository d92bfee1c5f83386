package app.sport.plan.observer;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.plan.PlanFragment;
import com.jalmezo.sport.ui.widget.LinearProgressView;

/**
 * Moves the plan progress bar forward with animation. A lower value never pulls it back.
 */
public final class PlanProgressAnimator implements Runnable {
    public final PlanFragment planFragment;
    public final double progress;

    public PlanProgressAnimator(PlanFragment planFragment, double d) {
        this.planFragment = planFragment;
        this.progress = d;
    }

    @Override public final void run() {
        // May run after the view is destroyed. The null check skips it then.
        LinearProgressView view = (LinearProgressView) planFragment._$_findCachedViewById(R.id.linear_progress_view);
        if (view != null) {
            float value = (float) progress;
            // Animate only when the new progress is above the current target
            if (!(value <= view.getProgress())) {
                // The bar animates up to the new progress.
                view.setProgress(value);
            }
        }
    }
}
