/*
 * Runnable that, when run, pushes a stored progress value into the plan fragment's linear progress
 * view. It sets the value unconditionally, whether it is above or below the current progress.
 */
package app.sport.plan.observer;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.plan.PlanFragment;
import com.jalmezo.sport.ui.widget.LinearProgressView;

public final class PlanProgressUpdater implements Runnable {
    public final PlanFragment planFragment;
    public final double progress;

    public PlanProgressUpdater(PlanFragment planFragment, double d) {
        this.planFragment = planFragment;
        this.progress = d;
    }

    @Override public final void run() {
        LinearProgressView view = (LinearProgressView) planFragment._$_findCachedViewById(R.id.linear_progress_view);
        // The cached lookup gives null once the view is absent, so running after the view is gone
        // does nothing.
        if (view != null) {
            view.setProgress((float) progress);
        }
    }
}
