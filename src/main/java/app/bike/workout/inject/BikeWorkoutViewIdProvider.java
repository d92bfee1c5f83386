/*
 * Supplies the bikeWorkoutFragment view id as a ValueProvider, always the same constant.
 */
package app.bike.workout.inject;

import app.sport.competition2.ValueProvider;

import com.jalmezo.sport.R;

public final class BikeWorkoutViewIdProvider implements ValueProvider {
    @Override
    public int getValue() {
        return R.id.bikeWorkoutFragment;
    }
}
