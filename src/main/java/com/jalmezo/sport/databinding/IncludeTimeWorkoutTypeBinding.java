/*
 * Binds the include_time_workout_type layout, exposing its timeSeekBar, timeUnit and timeValue
 * views from a LinearLayout root. Callers either inflate a fresh copy through inflate or hand an
 * existing tree to bind. Both paths run the same three required-view checks, in that order, and
 * produce a holder whose fields never change afterward.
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

public final class IncludeTimeWorkoutTypeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatSeekBar timeSeekBar;

    public final TextView timeUnit;

    public final TextView timeValue;

    private IncludeTimeWorkoutTypeBinding(LinearLayout rootView,
            AppCompatSeekBar timeSeekBar, TextView timeUnit,
            TextView timeValue) {
        this.rootView = rootView;
        this.timeSeekBar = timeSeekBar;
        this.timeUnit = timeUnit;
        this.timeValue = timeValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeTimeWorkoutTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeTimeWorkoutTypeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false makes LayoutInflater return the inflated root
        // itself rather than the parent, which bind needs because it casts that view to
        // LinearLayout.
        View root = inflater.inflate(R.layout.include_time_workout_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeTimeWorkoutTypeBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported.
        int id;
        // findViewById searches the root and all its descendants, so each id may sit at any depth;
        // a null rootView fails here with NullPointerException before any id is checked.
        missingId: {
            id = R.id.timeSeekBar;
            AppCompatSeekBar timeSeekBar = rootView.findViewById(id);
            if (timeSeekBar == null) {
                break missingId;
            }

            id = R.id.timeUnit;
            TextView timeUnit = rootView.findViewById(id);
            if (timeUnit == null) {
                break missingId;
            }

            id = R.id.timeValue;
            TextView timeValue = rootView.findViewById(id);
            if (timeValue == null) {
                break missingId;
            }

            return new IncludeTimeWorkoutTypeBinding((LinearLayout) rootView, timeSeekBar, timeUnit,
                timeValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
