/*
 * Context listener that injects a BaseWorkoutDetailActivity through Hilt. It casts the activity's
 * generated component to WorkoutDetailComponent and the activity to WorkoutDetailActivity, so both
 * casts must hold.
 */
package app.sport.workout;

import android.content.Context;

import com.jalmezo.sport.ui.workout.WorkoutDetailActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class WorkoutDetailInjectListener
        implements OnContextAvailableListener {

    // Injects the activity only on the first call.
    @Override
    public void onContextAvailable(Context context) {
        BaseWorkoutDetailActivity payload = this.owner;
        if (!payload.injected) {
            // Set before injecting, so a repeated callback finds it true and skips.
            payload.injected = true;
            ((WorkoutDetailComponent) payload.generatedComponent()).injectWorkoutDetailActivity((WorkoutDetailActivity) payload);
        }
    }

    public final BaseWorkoutDetailActivity owner;

    public WorkoutDetailInjectListener(BaseWorkoutDetailActivity trackPointAdapterrayList) {
        this.owner = trackPointAdapterrayList;
    }
}
