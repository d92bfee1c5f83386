/*
 * Re-renders the workout fragment's target views whenever the observed value changes. The emitted
 * value is cast to Integer, but the refresh does not depend on it.
 */
package app.bike.workout.inject;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.main.bike.workout.BikeWorkoutFragment;

public final class BikeWorkoutObserver implements Observer {

    public final BikeWorkoutFragment fragment;

    public BikeWorkoutObserver(BikeWorkoutFragment bikeWorkoutFragment) {
        this.fragment = bikeWorkoutFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BikeWorkoutFragment bikeWorkoutFragment = this.fragment;
        Integer it = (Integer) obj;
        int i2 = BikeWorkoutFragment.DEFAULT_INDEX;
        bikeWorkoutFragment.updateTargetViews();
    }
}
