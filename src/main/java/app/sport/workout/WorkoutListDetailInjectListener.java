/*
 * Context listener that performs Hilt injection for a BaseWorkoutListDetailActivity. It casts the
 * component to WorkoutListDetailComponent and the activity to WorkoutListDetailActivity, so the
 * owner must be that type.
 */
package app.sport.workout;

import android.content.Context;

import com.jalmezo.sport.ui.workout.WorkoutListDetailActivity;

public class WorkoutListDetailInjectListener
        implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseWorkoutListDetailActivity owner;

    public WorkoutListDetailInjectListener(BaseWorkoutListDetailActivity activity) {
        this.owner = activity;
    }

    // Injects the activity only on the first call.
    @Override
    public void onContextAvailable(Context context) {
        BaseWorkoutListDetailActivity activity = this.owner;
        if (!activity.injected) {
            // Flag raised before injection, so any later callback returns without injecting again.
            activity.injected = true;
            ((WorkoutListDetailComponent) activity.generatedComponent()).injectWorkoutListDetailActivity((WorkoutListDetailActivity) activity);
        }
    }

}
