/*
 * Supplies the dumbbell workout fragment's view id as the value of a ValueProvider.
 */
package app.sport.dumbbell.workout;

import app.sport.competition2.ValueProvider;

import com.jalmezo.sport.R;

public final class DumbbellWorkoutViewIdProvider
implements ValueProvider {
    @Override
    public int getValue() {
        return R.id.dumbbellWorkoutFragment;
    }
}
