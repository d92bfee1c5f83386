/*
 * Ties the views of the sport_rowing_ease_layout resource to typed final fields, so callers reach
 * the rowing screen's widgets without repeated lookups. Either inflate overload creates the view
 * tree and hands it to bind. bind can also be called directly on a tree inflated elsewhere. It
 * checks every required child and calls the private constructor only when all are present. The
 * RelativeLayout root doubles as the activityMain field, and an instance keeps every reference it
 * was built with.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.rowing.ArcGradientRowingView;
import com.jalmezo.sport.ui.widget.rowing.ArcTailView;
import com.jalmezo.sport.ui.widget.rowing.BoatPeopleView;

public final class SportRowingEaseLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityMain;

    @NonNull
    public final BoatPeopleView boatPeopleView;

    @NonNull
    public final ArcGradientRowingView innerRowingView;

    @NonNull
    public final ArcTailView outerTailView;

    @NonNull
    public final FrameLayout rowingBackgroundView;

    @NonNull
    public final TextView tvRowingSpeed;

    @NonNull
    public final TextView tvRowingSpeedUnit;

    @NonNull
    public final TextView tvSpm;

    private SportRowingEaseLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityMain, @NonNull BoatPeopleView boatPeopleView, @NonNull ArcGradientRowingView innerRowingView, @NonNull ArcTailView outerTailView, @NonNull FrameLayout rowingBackgroundView, @NonNull TextView tvRowingSpeed, @NonNull TextView tvRowingSpeedUnit, @NonNull TextView tvSpm) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.boatPeopleView = boatPeopleView;
        this.innerRowingView = innerRowingView;
        this.outerTailView = outerTailView;
        this.rowingBackgroundView = rowingBackgroundView;
        this.tvRowingSpeed = tvRowingSpeed;
        this.tvRowingSpeedUnit = tvRowingSpeedUnit;
        this.tvSpm = tvSpm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportRowingEaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, and the
        // returned tree is left detached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static SportRowingEaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the
        // layout's own root rather than the parent while still building layout params from parent.
        // The addView below then performs the attach. A true attachToParent requires a non-null
        // parent, since parent is dereferenced there.
        View root = inflater.inflate(R.layout.sport_rowing_ease_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportRowingEaseLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is the activityMain view, so no lookup is done. A root that is not a
            // RelativeLayout fails here with ClassCastException before any child is checked.
            RelativeLayout activityMain = (RelativeLayout) rootView;

            // id is set before each lookup so that, when a break leaves the block, it still names
            // the view that came back null.
            id = R.id.boatPeopleView;
            BoatPeopleView boatPeopleView = rootView.findViewById(id);
            if (boatPeopleView == null) {
                break missingId;
            }

            id = R.id.innerRowingView;
            ArcGradientRowingView innerRowingView = rootView.findViewById(id);
            if (innerRowingView == null) {
                break missingId;
            }

            id = R.id.outerTailView;
            ArcTailView outerTailView = rootView.findViewById(id);
            if (outerTailView == null) {
                break missingId;
            }

            id = R.id.rowingBackgroundView;
            FrameLayout rowingBackgroundView = rootView.findViewById(id);
            if (rowingBackgroundView == null) {
                break missingId;
            }

            id = R.id.tvRowingSpeed;
            TextView tvRowingSpeed = rootView.findViewById(id);
            if (tvRowingSpeed == null) {
                break missingId;
            }

            id = R.id.tvRowingSpeedUnit;
            TextView tvRowingSpeedUnit = rootView.findViewById(id);
            if (tvRowingSpeedUnit == null) {
                break missingId;
            }

            id = R.id.tvSpm;
            TextView tvSpm = rootView.findViewById(id);
            if (tvSpm == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views.
            return new SportRowingEaseLayoutBinding((RelativeLayout) rootView, activityMain,
                    boatPeopleView, innerRowingView, outerTailView, rowingBackgroundView,
                    tvRowingSpeed, tvRowingSpeedUnit, tvSpm);
        }
        // Reached only through a break, with id on the first absent view. For example, if
        // innerRowingView is found but outerTailView is not, the message names the outerTailView
        // resource in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
