/*
 * Runnable that, when run, sets the activity's linear progress view to the weight captured at
 * construction, narrowed to float.
 */
package app.sport.plan.observer;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.plan.MineWeightActivity;
import com.jalmezo.sport.ui.widget.LinearProgressView;

/**
 * 我的体重
 */
public final class MineWeightProgressRunnable implements Runnable {

    public final MineWeightActivity activity;
    public final double weight;

    /**
     * The view is looked up through the activity's cache at run time, not when the runnable is
     * created.
     */
    @Override
    public final void run() {
        ((LinearProgressView) activity._$_findCachedViewById(R.id.linear_progress_view)).setProgress((float) weight);
    }

    public MineWeightProgressRunnable(MineWeightActivity activity, double weight) {
        this.activity = activity;
        this.weight = weight;
    }
}
