/*
 * Inflates or wraps the include_speed_workout_type layout and holds typed references to its check
 * box, seek bar and two text views, so callers skip repeated findViewById calls. Both inflate
 * overloads funnel into bind, which looks up every required child once and throws if any is
 * absent. The resulting object never changes after construction, and its getRoot returns the
 * LinearLayout at the top of the layout.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class IncludeSpeedWorkoutTypeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatCheckBox speedCheckBox;

    public final AppCompatSeekBar speedSeekBar;

    public final TextView speedUnit;

    public final TextView speedValue;

    private IncludeSpeedWorkoutTypeBinding(LinearLayout rootView,
            AppCompatCheckBox speedCheckBox, AppCompatSeekBar speedSeekBar,
            TextView speedUnit, TextView speedValue) {
        this.rootView = rootView;
        this.speedCheckBox = speedCheckBox;
        this.speedSeekBar = speedSeekBar;
        this.speedUnit = speedUnit;
        this.speedValue = speedValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeSpeedWorkoutTypeBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater cannot build layout params for the root, and the root is
        // never attached.
        return inflate(inflater, null, false);
    }

    public static IncludeSpeedWorkoutTypeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false but a real parent lets the root receive layout params
        // from that parent, while attachment stays under this method's control; attachToParent
        // true with a null parent fails with NullPointerException at addView.
        View root = inflater.inflate(R.layout.include_speed_workout_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeSpeedWorkoutTypeBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported.
        int id;
        missingId: {
            id = R.id.speedCheckBox;
            AppCompatCheckBox speedCheckBox = rootView.findViewById(id);
            if (speedCheckBox == null) {
                break missingId;
            }

            id = R.id.speedSeekBar;
            AppCompatSeekBar speedSeekBar = rootView.findViewById(id);
            if (speedSeekBar == null) {
                break missingId;
            }

            id = R.id.speedUnit;
            TextView speedUnit = rootView.findViewById(id);
            if (speedUnit == null) {
                break missingId;
            }

            id = R.id.speedValue;
            TextView speedValue = rootView.findViewById(id);
            if (speedValue == null) {
                break missingId;
            }

            // All four lookups have succeeded by this point; the cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new IncludeSpeedWorkoutTypeBinding((LinearLayout) rootView, speedCheckBox,
                speedSeekBar, speedUnit, speedValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
