/*
 * Supplies the bikeEaseFragment view id as a ValueProvider, always the same constant.
 */
package app.bike.ease.inject;

import app.sport.competition2.ValueProvider;

import com.jalmezo.sport.R;

public final class BikeEaseViewIdProvider implements ValueProvider {
    @Override
    public int getValue() {
        return R.id.bikeEaseFragment;
    }
}
