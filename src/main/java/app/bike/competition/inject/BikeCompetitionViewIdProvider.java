/*
 * Supplies the bikeCompetitionFragment view id as a ValueProvider, returning the same constant on
 * every call.
 */
package app.bike.competition.inject;

import app.sport.competition2.ValueProvider;

import com.jalmezo.sport.R;

public final class BikeCompetitionViewIdProvider implements ValueProvider {
    @Override
    public int getValue() {
        return R.id.bikeCompetitionFragment;
    }
}
