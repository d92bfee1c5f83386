/*
 * Observer for the elliptical workout fragment that ignores the emitted value. On each change it
 * refreshes the fragment's sport data first and then its workout progress.
 */
package app.sport.elliptical.workout.di;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.main.elliptical.workout.EllipticalWorkoutFragment;

public final class EllipticalWorkoutObserver implements Observer {
    public final EllipticalWorkoutFragment fragment;

    public EllipticalWorkoutObserver(EllipticalWorkoutFragment ellipticalWorkoutFragment) {
        this.fragment = ellipticalWorkoutFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        EllipticalWorkoutFragment fragment = this.fragment;
        fragment.updateSportData();
        fragment.updateWorkoutProgress();
    }
}
