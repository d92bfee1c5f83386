/*
 * On each Long tick, while MotionData reports a positive rpm, the fragment's maxCount is limited
 * to 1..24. If that limited value differs from the current resistance, it is stored back into
 * maxCount and sent to MobiDeviceModule as the device resistance.
 */
package app.sport.elliptical.smart;

import com.garvefen.mobi.device.MobiDeviceModule;
import com.garvefen.mobi.motionData.MotionData;
import com.jalmezo.sport.ui.main.elliptical.smart.EllipticalSmartFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class EllipticalSmartResistanceConsumer
implements Consumer<Long> {
    public final EllipticalSmartFragment fragment;

    @Override
    public final void accept(Long l) {
        EllipticalSmartFragment ellipticalSmartFragment = this.fragment;
        int n = EllipticalSmartFragment.defaultMode;
        Intrinsics.checkNotNullParameter(ellipticalSmartFragment, "this$0");
        MotionData motionData = MotionData.INSTANCE;
        // Nothing is sent while rpm is zero or below.
        if (motionData.getRpm() > 0.0) {
            int n2 = ellipticalSmartFragment.maxCount <= 24 ? ellipticalSmartFragment.maxCount : 24;
            // Example: maxCount 30 becomes 24, and with resistance 10 maxCount is set to 24 and
            // the device gets 24. maxCount 0 becomes 1. A value equal to the current resistance
            // sends nothing.
            if ((n2 = 1 <= n2 ? n2 : 1) != motionData.getResistance()) {
                int n3;
                ellipticalSmartFragment.maxCount = n3 = Math.max(1, Math.min(24, n2));
                MobiDeviceModule.INSTANCE.controlDeviceRes(n3);
            }
        }
    }

    public EllipticalSmartResistanceConsumer(EllipticalSmartFragment fragment) {
        this.fragment = fragment;
    }
}
