/*
 * Holds the seek bar and two text views of the include_distance_workout_type layout, found under
 * its LinearLayout root. inflate builds the tree and calls bind, which checks distanceSeekBar,
 * distanceUnit and distanceValue in that order and throws on the first one missing, so every field
 * of a built binding is non-null.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class IncludeDistanceWorkoutTypeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatSeekBar distanceSeekBar;

    public final TextView distanceUnit;

    public final TextView distanceValue;

    /**
     * Private, and bind is its only caller. The two TextView parameters share a type, so swapping
     * them in the bind call would still compile; keep both in the same order.
     */
    private IncludeDistanceWorkoutTypeBinding(LinearLayout rootView,
            AppCompatSeekBar distanceSeekBar, TextView distanceUnit, TextView distanceValue) {
        this.rootView = rootView;
        this.distanceSeekBar = distanceSeekBar;
        this.distanceUnit = distanceUnit;
        this.distanceValue = distanceValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no container layout params and stays detached until the caller
     * adds getRoot to a hierarchy.
     */
    public static IncludeDistanceWorkoutTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeDistanceWorkoutTypeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_distance_workout_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeDistanceWorkoutTypeBinding bind(View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // If the view with id distanceSeekBar is not an AppCompatSeekBar, the implicit cast throws
        // ClassCastException before the null check is reached.
        missingId: {
            id = R.id.distanceSeekBar;
            AppCompatSeekBar distanceSeekBar = rootView.findViewById(id);
            if (distanceSeekBar == null) {
                break missingId;
            }
            id = R.id.distanceUnit;
            TextView distanceUnit = rootView.findViewById(id);
            if (distanceUnit == null) {
                break missingId;
            }
            id = R.id.distanceValue;
            TextView distanceValue = rootView.findViewById(id);
            if (distanceValue == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if bind is given a tree whose root
            // is of another type.
            return new IncludeDistanceWorkoutTypeBinding((LinearLayout) rootView, distanceSeekBar,
                    distanceUnit, distanceValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
