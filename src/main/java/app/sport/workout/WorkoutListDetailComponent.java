/*
 * Declares the injection method that fills the dependencies of a WorkoutListDetailActivity.
 */
package app.sport.workout;

import com.jalmezo.sport.ui.workout.WorkoutListDetailActivity;

public interface WorkoutListDetailComponent {
    void injectWorkoutListDetailActivity(WorkoutListDetailActivity workoutListDetailActivity);
}
