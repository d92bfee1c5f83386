/*
 * Injection contract for WorkoutListDumbbellFragment, called on the generated component.
 */
package app.sport.workout;

import com.jalmezo.sport.ui.workout.WorkoutListDumbbellFragment;

public interface WorkoutListDumbbellInjector {
    void injectWorkoutListDumbbellFragment(WorkoutListDumbbellFragment fragment);
}
