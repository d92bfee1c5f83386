/*
 * Returns the fixed resource id R.id.rowingEaseFragment through the ValueProvider interface on
 * every call.
 */
package app.sport.rowing.ease.di;

import app.sport.competition2.ValueProvider;

import com.jalmezo.sport.R;

public final class RowingEaseFragmentIdSource implements ValueProvider {
    public RowingEaseFragmentIdSource() {
    }

    @Override // app.sport.competition2.ValueProvider
    public int getValue() {
        return R.id.rowingEaseFragment;
    }
}
