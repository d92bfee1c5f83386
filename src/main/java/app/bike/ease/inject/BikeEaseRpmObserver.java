/*
 * Refreshes the easy-mode bike view each time the observed value changes. It reads the current rpm
 * from MotionData rather than using the emitted Integer. It starts the bike animation if it is
 * idle and scales the wave height and animation speed by rpm. It then shows the rpm as text and
 * asks the fragment to update its pause state.
 */
package app.bike.ease.inject;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.garvefen.mobi.motionData.MotionData;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.main.bike.ease.BikeEaseFragment;
import com.jalmezo.sport.ui.widget.WaveView;
import com.jalmezo.sport.ui.widget.bike.BikeEaseViewGroup;

import app.marker.AppUtils;

public final class BikeEaseRpmObserver implements Observer {

    public final BikeEaseFragment fragment;

    public BikeEaseRpmObserver(BikeEaseFragment bikeEaseFragment) {
        this.fragment = bikeEaseFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BikeEaseFragment bikeEaseFragment = this.fragment;
        Integer it = (Integer) obj;
        int i2 = BikeEaseFragment.initialIndex;
        BikeEaseViewGroup bikeEaseViewGroup = (BikeEaseViewGroup) bikeEaseFragment._$_findCachedViewById(R.id.rowingViewGroup);

        // Start the bike animation if it is not running yet
        if (!((LottieAnimationView) bikeEaseViewGroup.getCachedView(R.id.bikeView)).isAnimating()) {
            ((LottieAnimationView) bikeEaseViewGroup.getCachedView(R.id.bikeView)).playAnimation();
        }
        // The rpm drives the three views below. With maxRpm 120 and rpm 60, the wave height ratio
        // is 60 / 120 = 0.5 and the animation speed is 60 / 30 = 2.0.
        int rpm = AppUtils.toInt(MotionData.INSTANCE.getRpm());
        
        ((WaveView) bikeEaseViewGroup.getCachedView(R.id.waveView)).setHeightRatio(1.0f * ((float) rpm) / bikeEaseViewGroup.maxRpm);
        ((LottieAnimationView) bikeEaseViewGroup.getCachedView(R.id.bikeView)).setSpeed(((float) rpm) / 30);
        ((TextView) bikeEaseViewGroup.getCachedView(R.id.tvRpm)).setText(String.valueOf(rpm));
        bikeEaseFragment.updatePauseState();
    }
}
