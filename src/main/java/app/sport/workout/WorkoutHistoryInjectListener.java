/*
 * Context listener that runs Hilt injection for a BaseWorkoutHistoryActivity. It casts its
 * component to WorkoutHistoryComponent and the activity to WorkoutHistoryListActivity, so the
 * owner must be that concrete type.
 */
package app.sport.workout;

import android.content.Context;

import com.jalmezo.sport.ui.workout.WorkoutHistoryListActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class WorkoutHistoryInjectListener implements OnContextAvailableListener {

    public final BaseWorkoutHistoryActivity owner;

    public WorkoutHistoryInjectListener(BaseWorkoutHistoryActivity activity) {
        this.owner = activity;
    }

    // Injects the activity only on the first call.
    @Override
    public void onContextAvailable(Context context) {
        BaseWorkoutHistoryActivity listItem = this.owner;
        if (!listItem.injected) {
            // Flag set first, so a repeated callback sees it and returns without injecting.
            listItem.injected = true;
            ((WorkoutHistoryComponent) listItem.generatedComponent()).injectWorkoutHistoryListActivity((WorkoutHistoryListActivity) listItem);
        }
    }
}
