/*
 * Returns the elliptical competition fragment's view id when asked through the ValueProvider
 * interface.
 */
package app.sport.elliptical.competition;

import app.sport.competition2.ValueProvider;

import com.jalmezo.sport.R;

public final class EllipticalCompetitionViewIdProvider
implements ValueProvider {
    @Override
    public int getValue() {
        return R.id.ellipticalCompetitionFragment;
    }
}
