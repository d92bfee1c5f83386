/*
 * Returns the fixed resource id R.id.rowingWorkoutsFragment as this ValueProvider's value on every
 * call.
 */
package sport.rowing.workout;

import app.sport.competition2.ValueProvider;

import com.jalmezo.sport.R;

public final class RowingWorkoutViewIdProvider implements ValueProvider {
    @Override
    public int getValue() {
        return R.id.rowingWorkoutsFragment;
    }
}
