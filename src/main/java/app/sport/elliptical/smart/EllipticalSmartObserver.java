/*
 * Refreshes the elliptical smart screen on each change of the observed Integer. It takes rpm and
 * resistance from MotionData, shows rpm in its label and wave curve, shows resistance in its own
 * label, and finally asks the fragment to update its pause state.
 */
package app.sport.elliptical.smart;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.garvefen.mobi.motionData.MotionData;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.main.elliptical.smart.EllipticalSmartFragment;
import com.jalmezo.sport.ui.widget.WaveCurveView;
import com.jalmezo.sport.ui.widget.elliptical.EllipticalSmartViewGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.marker.AppUtils;

public final class EllipticalSmartObserver
implements Observer<Integer> {
    public final EllipticalSmartFragment fragment;

    @Override
    public final void onChanged(Integer n) {
        EllipticalSmartFragment ellipticalSmartFragment = this.fragment;
        int n2 = EllipticalSmartFragment.defaultMode;
        Intrinsics.checkNotNullParameter(ellipticalSmartFragment, "this$0");
        EllipticalSmartViewGroup viewGroup = (EllipticalSmartViewGroup)ellipticalSmartFragment._$_findCachedViewById(R.id.rowingViewGroup);
        // Throws NullPointerException if the cached lookup returns no view group, before any
        // widget changes.
        Objects.requireNonNull(viewGroup);
        // The same MotionData instance serves both the rpm and resistance reads of one refresh.
        MotionData motionData = MotionData.INSTANCE;
        // Converted once so the rpm label and the wave curve get the same int.
        int rpm = AppUtils.roundToInt(motionData.getRpm());
        ((TextView)viewGroup.findCachedView(R.id.tvRpm)).setText(String.valueOf(rpm));
        ((WaveCurveView)viewGroup.findCachedView(R.id.waveCurveView)).setData(rpm);
        ((TextView)viewGroup.findCachedView(R.id.tvResistance)).setText(String.valueOf(motionData.getResistance()));
        // Called last, after all three widgets are written.
        ellipticalSmartFragment.updatePauseState();
    }

    public EllipticalSmartObserver(EllipticalSmartFragment fragment) {
        this.fragment = fragment;
    }
}
