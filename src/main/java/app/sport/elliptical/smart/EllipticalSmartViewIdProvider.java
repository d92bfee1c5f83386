/*
 * Returns the elliptical smart fragment's view id through the ValueProvider interface.
 */
package app.sport.elliptical.smart;

import app.sport.competition2.ValueProvider;

import com.jalmezo.sport.R;

public final class EllipticalSmartViewIdProvider
implements ValueProvider {
    @Override
    public int getValue() {
        return R.id.ellipticalSmartFragment;
    }
}
