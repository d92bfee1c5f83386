package app.sport.ui.main.bike;

import android.view.View;

import com.jalmezo.sport.ui.main.bike.BikeSmartViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the view group only for the null check; every click goes to
 * BikeSportHelper.getTopActivity, whichever view was clicked.
 */
public final class BikeSmartClickListener implements View.OnClickListener {
    public final BikeSmartViewGroup smartViewGroup;

    @Override
    public final void onClick(View view) {
        BikeSmartViewGroup bikeSmartViewGroup = this.smartViewGroup;
        int i = BikeSmartViewGroup.defaultRpm;
        Intrinsics.checkNotNullParameter(bikeSmartViewGroup, "this$0");
        common.util.BikeSportHelper.getTopActivity();
    }

    public BikeSmartClickListener(BikeSmartViewGroup bikeSmartViewGroup) {
        this.smartViewGroup = bikeSmartViewGroup;
    }
}
