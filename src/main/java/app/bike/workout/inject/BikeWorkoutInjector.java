/*
 * Injection entry point that BikeWorkoutHiltFragment.inject calls on its cast component.
 */
package app.bike.workout.inject;

import com.jalmezo.sport.ui.main.bike.workout.BikeWorkoutFragment;

public interface BikeWorkoutInjector {
    void injectBikeWorkoutFragment(BikeWorkoutFragment fragment);
}
