/*
 * Returns the resource id R.id.rowingCompetitionsFragment as the int value of this ValueProvider,
 * unchanged on every call.
 */
package app.sport.rowing.competition.di;

import app.sport.competition2.ValueProvider;

import com.jalmezo.sport.R;

public final class RowingCompetitionFragmentIdSource implements ValueProvider {
    public RowingCompetitionFragmentIdSource() {
    }

    @Override // app.sport.competition2.ValueProvider
    public int getValue() {
        return R.id.rowingCompetitionsFragment;
    }
}
