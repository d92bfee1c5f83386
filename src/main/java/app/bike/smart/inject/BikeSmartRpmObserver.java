/*
 * Updates the smart-mode bike view on each observed change, using rpm and resistance read from
 * MotionData instead of the emitted Integer. It makes sure the bike animation is playing and sets
 * the wave height to rpm over the view group's maxRpm. It sets the animation speed to rpm divided
 * by 30 and writes the rpm and resistance text. Last, it calls the fragment's updatePauseState.
 */
package app.bike.smart.inject;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.garvefen.mobi.motionData.MotionData;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.main.bike.BikeSmartViewGroup;
import com.jalmezo.sport.ui.main.bike.smart.BikeSmartFragment;
import com.jalmezo.sport.ui.widget.WaveView;

import app.marker.AppUtils;

public final class BikeSmartRpmObserver implements Observer {

    public final BikeSmartFragment fragment;

    public BikeSmartRpmObserver(BikeSmartFragment bikeSmartFragment) {
        this.fragment = bikeSmartFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BikeSmartFragment bikeSmartFragment = this.fragment;
        Integer it = (Integer) obj;
        int i2 = BikeSmartFragment.initialIndex;
        BikeSmartViewGroup bikeSmartViewGroup = (BikeSmartViewGroup) bikeSmartFragment._$_findCachedViewById(R.id.rowingViewGroup);

        // Start the bike animation if it is not running yet
        if (!((LottieAnimationView) bikeSmartViewGroup.findCachedViewById(R.id.bikeView)).isAnimating()) {
            ((LottieAnimationView) bikeSmartViewGroup.findCachedViewById(R.id.bikeView)).playAnimation();
        }
        // Converted by AppUtils.toInt before use. With rpm 45 the animation speed is 45 / 30 =
        // 1.5. At rpm 0, both the height ratio and the speed are 0.
        int rpm = AppUtils.toInt(MotionData.INSTANCE.getRpm());
        
        ((WaveView) bikeSmartViewGroup.findCachedViewById(R.id.waveView)).setHeightRatio(1.0f * ((float) rpm) / bikeSmartViewGroup.maxRpm);
        ((LottieAnimationView) bikeSmartViewGroup.findCachedViewById(R.id.bikeView)).setSpeed(((float) rpm) / 30);
        ((TextView) bikeSmartViewGroup.findCachedViewById(R.id.tvRpm)).setText(String.valueOf(rpm));
        ((TextView) bikeSmartViewGroup.findCachedViewById(R.id.tvResistance)).setText(String.valueOf(MotionData.INSTANCE.getResistance()));
        bikeSmartFragment.updatePauseState();
    }
}
