/*
 * Injection contract that DumbbellReadyContextListener casts the generated component to.
 */
package app.sport.workout;

import com.jalmezo.sport.ui.workout.DumbbellWorkoutReadyActivity;

public interface DumbbellWorkoutReadyInjector {
    void injectDumbbellWorkoutReadyActivity(DumbbellWorkoutReadyActivity activity);
}
