/*
 * Bridges the list's load-more trigger to the owning WorkoutListDetailActivity, which it holds
 * from construction; which page comes next is left to fetchWorkoutList.
 */
package app.sport.workout;

import com.jalmezo.sport.ui.workout.WorkoutListDetailActivity;

/**
 * Reloads the workout list by calling fetchWorkoutList each time it fires.
 */
public final class WorkoutListLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {

    public final WorkoutListDetailActivity listActivity;

    public WorkoutListLoadMoreListener(WorkoutListDetailActivity listActivity) {
        this.listActivity = listActivity;
    }

    @Override
    public final void onLoadMore() {
        WorkoutListDetailActivity listActivity = this.listActivity;
        // Fails fast when the held activity is null, so no fetch is attempted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listActivity, "this$0");
        listActivity.fetchWorkoutList();
    }
}
