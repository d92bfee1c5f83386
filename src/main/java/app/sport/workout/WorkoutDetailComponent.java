/*
 * Declares the injection method that supplies the dependencies of a WorkoutDetailActivity.
 */
package app.sport.workout;

import com.jalmezo.sport.ui.workout.WorkoutDetailActivity;

public interface WorkoutDetailComponent {
    void injectWorkoutDetailActivity(WorkoutDetailActivity workoutDetailActivity);
}
