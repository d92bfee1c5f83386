/*
 * Declares the injection method that fills the dependencies of a WorkoutHistoryListActivity.
 */
package app.sport.workout;

import com.jalmezo.sport.ui.workout.WorkoutHistoryListActivity;

public interface WorkoutHistoryComponent {
    void injectWorkoutHistoryListActivity(WorkoutHistoryListActivity workoutHistoryListActivity);
}
