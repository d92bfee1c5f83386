/*
 * Supplies the dumbbell ease fragment's resource id as its value through ValueProvider.
 */
package app.sport.dumbbell.ease;

import app.sport.competition2.ValueProvider;

import com.jalmezo.sport.R;

public final class EaseFragmentIdProvider implements ValueProvider {
    @Override
    public int getValue() {
        return R.id.dumbbellEaseFragment;
    }
}
