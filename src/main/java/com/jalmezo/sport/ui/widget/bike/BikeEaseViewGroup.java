/*
 * Builds a bike screen from sport_bike_ease_layout: a RowingWaveView added into the background
 * frame, a looping Lottie bike animation and a click listener on the ivSetStandardRpm icon. Child
 * views are looked up through getCachedView, and setNewRpm writes a rpm shifted by rpmOffset into
 * two text views.
 */
package com.jalmezo.sport.ui.widget.bike;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sport.ui.bike.EaseClickListener;
import app.sport.ui.bike.LottieAnimatorListener;
import app.widget.anim.rowing.RowingWaveView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmezo.sport.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BikeEaseViewGroup extends RelativeLayout {

    public final static int DEFAULT_VALUE = 0 ;
    public TextView rpmT2;
    public final int rpmOffset = 20;
    public final int maxRpm = 200;
    /**
     * Holds findViewById results by id, so each found view is looked up once.
     */
    public Map<Integer, View> viewCache = (Map<Integer, View>)(new LinkedHashMap());

    public BikeEaseViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_VALUE);
        Intrinsics.checkNotNullParameter(context, "context");
        inflate(context, R.layout.sport_bike_ease_layout, this);
        FrameLayout bg = ((FrameLayout) this.getCachedView(R.id.backgroundView));
        RowingWaveView view = new RowingWaveView(context, null, 0, 6);
        bg.addView((View)view);
        LottieAnimationView lottie = ((LottieAnimationView) this.getCachedView(R.id.bikeView));
        lottie.setAnimation("bike_ease.json");
        // -1 repeats the animation without end.
        lottie.setRepeatCount(-1);
        LottieAnimatorListener listener = new LottieAnimatorListener(lottie);
        ((LottieAnimationView) lottie).addAnimatorListener(listener);
        ((ImageView) this.getCachedView(R.id.ivSetStandardRpm)).setOnClickListener(new EaseClickListener(this));
    }

    public final TextView getRpmT2() {
        return this.rpmT2;
    }

    public final void setRpmT2(TextView v) {
        this.rpmT2 = v;
    }

    private void setNewRpm(int newRpm) {
        if (this.rpmT2 != null) {
            TextView rpmT2 = this.rpmT2;
            // The int addition runs before string concatenation, so newRpm 60 shows "80RPM";
            // tvStandardRpm below gets "80".
            String text = this.rpmOffset + newRpm + "RPM";
            rpmT2.setText((CharSequence) text);
        }
        String rpm = String.valueOf(newRpm + rpmOffset);
        ((TextView) this.getCachedView(R.id.tvStandardRpm)).setText((CharSequence) rpm);
    }

    public View getCachedView(int id) {
        Map<Integer,View> view = this.viewCache;
        View it = view.get(id);
        // A missing id is not stored, so the lookup runs again on the next call and may return
        // null.
        if (it == null) {
            View view1 = this.findViewById(id);
            if (view1 != null) {
                it = view1;
                view.put(id, it);
            } else {
                it = null;
            }
        }

        return (View) it;
    }

}
