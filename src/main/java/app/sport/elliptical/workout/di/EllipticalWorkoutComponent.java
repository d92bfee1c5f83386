/*
 * Declares the one method through which the elliptical workout fragment receives its injected
 * dependencies.
 */
package app.sport.elliptical.workout.di;

import com.jalmezo.sport.ui.main.elliptical.workout.EllipticalWorkoutFragment;

public interface EllipticalWorkoutComponent {
    void injectEllipticalWorkoutFragment(EllipticalWorkoutFragment ellipticalWorkoutFragment);
}
