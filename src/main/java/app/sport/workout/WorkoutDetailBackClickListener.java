/*
 * Click handler that closes WorkoutDetailActivity with finish(), without setting any result first.
 */
package app.sport.workout;

import android.view.View;

import com.jalmezo.sport.ui.workout.WorkoutDetailActivity;

public final class WorkoutDetailBackClickListener implements View.OnClickListener {
    public final WorkoutDetailActivity activity;

    public WorkoutDetailBackClickListener(WorkoutDetailActivity workoutDetailActivity) {
        this.activity = workoutDetailActivity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
