/*
 * Closes CreateWorkoutActivity with an OK result each time the observed Boolean emits, whatever
 * its value.
 */
package app.sport.workout;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.workout.CreateWorkoutActivity;

public final class CreateWorkoutResultObserver<T> implements Observer {
    public final CreateWorkoutActivity activity;

    public CreateWorkoutResultObserver(CreateWorkoutActivity createWorkoutActivity) {
        this.activity = createWorkoutActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ((Boolean) obj).booleanValue();
        // -1 equals Activity.RESULT_OK and must be set before finish() for the caller to receive
        // it.
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
