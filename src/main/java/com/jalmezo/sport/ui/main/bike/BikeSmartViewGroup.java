/*
 * Custom RelativeLayout for the smart bike screen. The constructor inflates its layout into
 * itself, adds a wave view to the background frame, sets up a looping bike animation with a pause
 * listener, and gives the standard-RPM icon a click listener that receives this group. Child views
 * are found through findCachedViewById, which keeps found views in a map. RPM values are shown
 * with rpmOffset added, both on an optional external TextView held in rpmT2 and on the group's own
 * tvStandardRpm.
 */
package com.jalmezo.sport.ui.main.bike;

import com.jalmezo.sport.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sport.ui.main.bike.BikeSmartClickListener;
import app.sport.ui.main.bike.PauseAnimationListener;
import app.widget.anim.rowing.RowingWaveView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BikeSmartViewGroup extends RelativeLayout {

    public static final int defaultRpm;
    public Map<Integer, View> viewCache;
    public final int rpmOffset;
    public final int maxRpm;
    public TextView rpmT2;

    public BikeSmartViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        viewCache = new LinkedHashMap();
        rpmOffset = 20;
        maxRpm = 200;

        inflate(context, R.layout.sport_bike_smart_layout, this);

        ((FrameLayout) this.findCachedViewById(R.id.backgroundView)).addView((View) (new RowingWaveView(context, (AttributeSet) null, 0, 6)));
        LottieAnimationView bikeView = (LottieAnimationView) this.findCachedViewById(R.id.bikeView);
        bikeView.setAnimation("bike.json");
        // A repeat count of -1 makes the animation repeat without end.
        bikeView.setRepeatCount(-1);
        bikeView.addAnimatorListener(new PauseAnimationListener(bikeView));
        ((ImageView) this.findCachedViewById(R.id.ivSetStandardRpm)).setOnClickListener(new BikeSmartClickListener(this));
    }


    /**
     * Adds rpmOffset before display: rpm 60 shows 80RPM on rpmT2, if one was set, and 80 on
     * tvStandardRpm.
     */
    private final void setNewRpm(int rpm) {
        TextView rpmT2 = this.rpmT2;
        if (rpmT2 != null) {
            rpmT2.setText((CharSequence) (this.rpmOffset + rpm + "RPM"));
        }

        TextView tvStandardRpm = (TextView) this.findCachedViewById(R.id.tvStandardRpm);
        tvStandardRpm.setText((CharSequence) String.valueOf(rpm + this.rpmOffset));
    }

    public final TextView getRpmT2() {
        return this.rpmT2;
    }

    public final void setRpmT2(TextView rpmT2) {
        this.rpmT2 = rpmT2;
    }

    /**
     * Only successful lookups are cached; a missing id returns null and is searched for again on
     * the next call.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View cached = viewCache.get(id);
        View view = cached;
        if (cached == null) {
            view = this.findViewById(id);
            if (view == null) {
                view = null;
            } else {
                viewCache.put(id, view);
            }
        }

        return view;
    }

    static {
        defaultRpm = 0;
    }

}
