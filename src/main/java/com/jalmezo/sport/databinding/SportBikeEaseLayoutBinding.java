/*
 * Binds the views of the sport_bike_ease_layout layout to typed final fields. inflate builds the
 * tree and passes its root to bind, which treats the root itself as activityMain. bind then looks
 * up seven child views by id in order and throws on the first one that is missing. The root
 * appears twice in the resulting object, as the private rootView and as the public activityMain,
 * and both refer to the same RelativeLayout.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmezo.sport.ui.widget.WaveView;
import com.jalmezo.sport.ui.widget.rowing.ArcGradientBikeView;

public final class SportBikeEaseLayoutBinding implements ViewBinding {

    /**
     * This is the same object that getRoot returns. bind takes it from a cast of the root rather
     * than from a lookup, so it can never be missing.
     */
    public final RelativeLayout activityMain;

    public final FrameLayout backgroundView;

    public final LottieAnimationView bikeView;

    public final ArcGradientBikeView innerRowingView;

    public final ImageView ivSetStandardRpm;

    public final TextView tvRpm;

    public final TextView tvStandardRpm;

    public final WaveView waveView;

    private final RelativeLayout rootView;

    private SportBikeEaseLayoutBinding(RelativeLayout rootView, RelativeLayout activityMain,
            FrameLayout backgroundView, LottieAnimationView bikeView, ArcGradientBikeView innerRowingView,
            ImageView ivSetStandardRpm, TextView tvRpm, TextView tvStandardRpm, WaveView waveView) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.backgroundView = backgroundView;
        this.bikeView = bikeView;
        this.innerRowingView = innerRowingView;
        this.ivSetStandardRpm = ivSetStandardRpm;
        this.tvRpm = tvRpm;
        this.tvStandardRpm = tvStandardRpm;
        this.waveView = waveView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SportBikeEaseLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since the root is added to it by
     * addView after inflation with attachToRoot false.
     */
    public static SportBikeEaseLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sport_bike_ease_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SportBikeEaseLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException before any id is checked.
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
            // ivSetStandardRpm and tvStandardRpm exist in this binding but not in
            // SportBikeSmartLayoutBinding, which has tvResistance instead. Shared ids such as
            // tvRpm use the same R.id constant in both.
            id = R.id.ivSetStandardRpm;
            ImageView ivSetStandardRpm = rootView.findViewById(id);
            if (ivSetStandardRpm == null) {
                break missingId;
            }
            id = R.id.tvRpm;
            TextView tvRpm = rootView.findViewById(id);
            if (tvRpm == null) {
                break missingId;
            }
            id = R.id.tvStandardRpm;
            TextView tvStandardRpm = rootView.findViewById(id);
            if (tvStandardRpm == null) {
                break missingId;
            }
            id = R.id.waveView;
            WaveView waveView = rootView.findViewById(id);
            if (waveView == null) {
                break missingId;
            }
            // This second cast of rootView repeats the earlier one and cannot fail once that one
            // has passed.
            return new SportBikeEaseLayoutBinding((RelativeLayout) rootView, activityMain, backgroundView, bikeView,
                    innerRowingView, ivSetStandardRpm, tvRpm, tvStandardRpm, waveView);
        }
        // Reached only through a break, with id holding the first failed lookup. For example, a
        // layout lacking waveView reports that name after the six earlier lookups have succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
