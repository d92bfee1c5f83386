/*
 * Listener for clicks tied to one EllipticalSmartViewGroup, fixed at construction. Each click runs
 * the same steps whichever view fired it. Because the Kotlin intrinsic check throws on a null
 * argument, a listener built with a null group fails on its first click rather than when it is
 * constructed.
 */
package app.elliptical.ui.rocket;

import android.view.View;

import com.jalmezo.sport.ui.widget.elliptical.EllipticalSmartViewGroup;

import common.util.BikeSportHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every click to BikeSportHelper.getTopActivity, whichever view was clicked; the stored
 * group is only null-checked.
 */
public final class EllipticalViewClickListener implements View.OnClickListener {
    /**
     * Never read except for the null check in onClick.
     */
    public final EllipticalSmartViewGroup viewGroup;

    public EllipticalViewClickListener(EllipticalSmartViewGroup ellipticalSmartViewGroup) {
        this.viewGroup = ellipticalSmartViewGroup;
    }

    @Override
    public final void onClick(View it) {
        EllipticalSmartViewGroup owner = this.viewGroup;
        int i = EllipticalSmartViewGroup.initialCount;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        BikeSportHelper.getTopActivity();
    }
}
