/*
 * Injection contract for WorkoutListFragment, called on the generated component.
 */
package app.sport.workout;

import com.jalmezo.sport.ui.workout.WorkoutListFragment;

public interface WorkoutListFragmentInjector {
    void injectWorkoutListFragment(WorkoutListFragment fragment);
}
