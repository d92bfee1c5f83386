/*
 * Starts a history reload through the dumbbell ViewModel when the user pulls to refresh. The
 * spinner is turned off in WorkoutHistoryObserver when a list arrives, not here.
 */
package app.sport.workout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalmezo.sport.ui.workout.WorkoutHistoryListActivity;

public final class WorkoutHistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final WorkoutHistoryListActivity historyActivity;

    public WorkoutHistoryRefreshListener(WorkoutHistoryListActivity historyActivity) {
        this.historyActivity = historyActivity;
    }

    @Override
    public final void onRefresh() {
        WorkoutHistoryListActivity historyActivity = this.historyActivity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(historyActivity, "this$0");
        historyActivity.getDumbbellViewModel().loadHistoryList();
    }
}
