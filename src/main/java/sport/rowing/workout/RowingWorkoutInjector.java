/*
 * Contract that the generated component implements so the rowing workout base fragment can inject
 * its fields.
 */
package sport.rowing.workout;

import com.jalmezo.sport.ui.main.rowing.workout.RowingWorkoutFragment;

public interface RowingWorkoutInjector {
    void injectRowingWorkoutFragment(RowingWorkoutFragment rowingWorkoutFragment);
}
