/*
 * Click handler that closes DumbbellWorkoutReadyActivity by calling finish(), without setting any
 * result first.
 */
package app.sport.workout;

import android.view.View;

import com.jalmezo.sport.ui.workout.DumbbellWorkoutReadyActivity;

public final class DumbbellReadyBackClickListener implements View.OnClickListener {
    public final DumbbellWorkoutReadyActivity activity;

    public DumbbellReadyBackClickListener(DumbbellWorkoutReadyActivity dumbbellWorkoutReadyActivity) {
        this.activity = dumbbellWorkoutReadyActivity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
