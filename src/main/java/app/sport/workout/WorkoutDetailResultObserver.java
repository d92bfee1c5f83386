/*
 * Closes WorkoutDetailActivity with an OK result each time the observed Boolean emits.
 */
package app.sport.workout;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.workout.WorkoutDetailActivity;

public final class WorkoutDetailResultObserver implements Observer {
    public final WorkoutDetailActivity activity;

    public WorkoutDetailResultObserver(WorkoutDetailActivity workoutDetailActivity) {
        this.activity = workoutDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean result = (Boolean) obj;
        // -1 is Activity.RESULT_OK and must be set before finish() for the launching screen to
        // receive it.
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
