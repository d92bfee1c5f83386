/*
 * Refreshes the elliptical ease screen on each change of the observed Integer. It reads the
 * current rpm from MotionData, writes it to the rpm label and the wave curve, and then lets the
 * fragment update its pause state.
 */
package app.sport.elliptical.ease;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.garvefen.mobi.motionData.MotionData;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.main.elliptical.ease.EllipticalEaseFragment;
import com.jalmezo.sport.ui.widget.WaveCurveView;
import com.jalmezo.sport.ui.widget.elliptical.EllipticalEaseViewGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.marker.AppUtils;

public final class EllipticalEaseObserver
implements Observer<Integer> {
    public final EllipticalEaseFragment fragment;

    @Override
    public final void onChanged(Integer n) {
        EllipticalEaseFragment ellipticalEaseFragment = this.fragment;
        int n2 = EllipticalEaseFragment.defaultMode;
        Intrinsics.checkNotNullParameter(ellipticalEaseFragment, "this$0");
        EllipticalEaseViewGroup viewGroup = (EllipticalEaseViewGroup)ellipticalEaseFragment._$_findCachedViewById(R.id.rowingViewGroup);
        // Fails with NullPointerException when the cached lookup finds no view group, before any
        // widget is touched.
        Objects.requireNonNull(viewGroup);
        // Converted to an int once, so the label and the wave curve receive the same value.
        int rpm = AppUtils.roundToInt(MotionData.INSTANCE.getRpm());
        ((TextView)viewGroup.findCachedView(R.id.tvRpm)).setText(String.valueOf(rpm));
        ((WaveCurveView)viewGroup.findCachedView(R.id.waveCurveView)).setData(rpm);
        // Runs after the widgets are updated, on every change.
        ellipticalEaseFragment.updatePauseState();
    }

    public EllipticalEaseObserver(EllipticalEaseFragment fragment) {
        this.fragment = fragment;
    }
}
