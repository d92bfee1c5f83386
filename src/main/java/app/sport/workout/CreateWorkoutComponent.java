/*
 * Declares the injection method that supplies the dependencies of a CreateWorkoutActivity.
 */
package app.sport.workout;

import com.jalmezo.sport.ui.workout.CreateWorkoutActivity;

public interface CreateWorkoutComponent {
    void injectCreateWorkoutActivity(CreateWorkoutActivity createWorkoutActivity);
}
