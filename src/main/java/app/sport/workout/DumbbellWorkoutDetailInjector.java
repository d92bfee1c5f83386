/*
 * Injection contract that DumbbellDetailContextListener casts the generated component to.
 */
package app.sport.workout;

import com.jalmezo.sport.ui.workout.DumbbellWorkoutDetailActivity;

public interface DumbbellWorkoutDetailInjector {
    void injectDumbbellWorkoutDetailActivity(DumbbellWorkoutDetailActivity activity);
}
