/*
 * Returns the fixed resource id R.id.treadmillCompetitionFragment as this ValueProvider's value on
 * every call.
 */
package app.sport.treadmill.competition;

import app.sport.competition2.ValueProvider;

import com.jalmezo.sport.R;

public final class TreadmillCompetitionViewIdProvider implements ValueProvider {
    @Override
    public int getValue() {
        return R.id.treadmillCompetitionFragment;
    }
}
