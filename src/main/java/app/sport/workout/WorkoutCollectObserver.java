/*
 * Toggles the workout detail screen's collected state on each collect event and then refreshes its
 * icon.
 */
package app.sport.workout;

import androidx.lifecycle.Observer;

import com.garvefen.base.util.LOG;
import com.jalmezo.sport.ui.workout.WorkoutDetailActivity;

public final class WorkoutCollectObserver implements Observer {

    public final WorkoutDetailActivity detailActivity;

    public WorkoutCollectObserver(WorkoutDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        WorkoutDetailActivity detailActivity = this.detailActivity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        // The payload is ignored, so two events in a row, whatever they carry, return isCollected
        // to its starting value.
        LOG.INSTANCE.I("123", "on workoutCollect");
        // Every collect event flips the collected state
        detailActivity.isCollected ^= true;
        detailActivity.updateCollectIcon();
    }
}
