/*
 * Returns the constant resource id R.id.ellipticalWorkoutFragment through the ValueProvider
 * interface, the same value on every call.
 */
package app.sport.elliptical.workout.di;

import app.sport.competition2.ValueProvider;

import com.jalmezo.sport.R;

public final class EllipticalWorkoutFragmentIdSource implements ValueProvider {
    public EllipticalWorkoutFragmentIdSource() {
    }

    @Override // app.sport.competition2.ValueProvider
    public int getValue() {
        return R.id.ellipticalWorkoutFragment;
    }
}
