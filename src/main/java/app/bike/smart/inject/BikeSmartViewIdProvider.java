/*
 * Supplies the bikeSmartFragment view id as a ValueProvider, always the same constant.
 */
package app.bike.smart.inject;

import app.sport.competition2.ValueProvider;

import com.jalmezo.sport.R;

public final class BikeSmartViewIdProvider implements ValueProvider {
    @Override
    public int getValue() {
        return R.id.bikeSmartFragment;
    }
}
