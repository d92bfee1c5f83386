/*
 * Binds the views of the sport_bike_smart_layout layout to typed final fields. inflate builds the
 * tree and hands its root to bind, which uses the root itself as activityMain and looks up six
 * child views by id, throwing on the first one that is missing. It follows the same steps as
 * SportBikeEaseLayoutBinding, but shows tvResistance where that binding has its two standard-rpm
 * views.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmezo.sport.ui.widget.WaveView;
import com.jalmezo.sport.ui.widget.rowing.ArcGradientBikeView;

public final class SportBikeSmartLayoutBinding implements ViewBinding {

    /**
     * Alias of the root: bind assigns the cast root to it, so activityMain and getRoot return the
     * same RelativeLayout.
     */
    public final RelativeLayout activityMain;

    public final FrameLayout backgroundView;

    public final LottieAnimationView bikeView;

    public final ArcGradientBikeView innerRowingView;

    public final TextView tvResistance;

    public final TextView tvRpm;

    public final WaveView waveView;

    private final RelativeLayout rootView;

    private SportBikeSmartLayoutBinding(RelativeLayout rootView, RelativeLayout activityMain,
            FrameLayout backgroundView, LottieAnimationView bikeView, ArcGradientBikeView innerRowingView,
            TextView tvResistance, TextView tvRpm, WaveView waveView) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.backgroundView = backgroundView;
        this.bikeView = bikeView;
        this.innerRowingView = innerRowingView;
        this.tvResistance = tvResistance;
        this.tvRpm = tvRpm;
        this.waveView = waveView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SportBikeSmartLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false in every case, so the returned root is the layout's own.
     * Attaching happens afterwards through addView, which requires a non-null parent.
     */
    public static SportBikeSmartLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sport_bike_smart_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the root and all its descendants, so bind also works on a tree that is
     * already attached.
     */
    public static SportBikeSmartLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast runs before the lookups, so a wrong root type fails with ClassCastException
            // before any missing id can be reported.
            RelativeLayout activityMain = (RelativeLayout) rootView;
            id = R.id.backgroundView;
            FrameLayout backgroundView = rootView.findViewById(id);
            if (backgroundView == null) {
                break missingId;
            }
            id = R.id.bikeView;
            LottieAnimationView bikeView = rootView.findViewById(id);
            if (bikeView == null) {
                break missingId;
            }
            id = R.id.innerRowingView;
            ArcGradientBikeView innerRowingView = rootView.findViewById(id);
            if (innerRowingView == null) {
                break missingId;
            }
            // tvResistance is the fourth lookup, so a layout missing both it and waveView reports
            // tvResistance, the earlier one.
            id = R.id.tvResistance;
            TextView tvResistance = rootView.findViewById(id);
            if (tvResistance == null) {
                break missingId;
            }
            id = R.id.tvRpm;
            TextView tvRpm = rootView.findViewById(id);
            if (tvRpm == null) {
                break missingId;
            }
            id = R.id.waveView;
            WaveView waveView = rootView.findViewById(id);
            if (waveView == null) {
                break missingId;
            }
            return new SportBikeSmartLayoutBinding((RelativeLayout) rootView, activityMain, backgroundView, bikeView,
                    innerRowingView, tvResistance, tvRpm, waveView);
        }
        // id still holds the failed lookup, because each step assigns it before calling
        // findViewById.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
