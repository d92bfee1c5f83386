/*
 * Returns the elliptical ease fragment's view id through the ValueProvider interface.
 */
package app.sport.elliptical.ease;

import app.sport.competition2.ValueProvider;

import com.jalmezo.sport.R;

public final class EllipticalEaseViewIdProvider
implements ValueProvider {
    @Override
    public int getValue() {
        return R.id.ellipticalEaseFragment;
    }
}
