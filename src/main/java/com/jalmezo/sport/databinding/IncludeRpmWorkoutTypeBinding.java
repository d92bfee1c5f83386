/*
 * Gives typed access to the check box, seek bar and value text view of the
 * include_rpm_workout_type layout, under a LinearLayout root. inflate creates the tree without
 * attaching, optionally adds it to parent and passes it to bind. bind resolves rpmCheckBox,
 * rpmSeekBar and rpmValue in that order and throws on the first one absent.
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

public final class IncludeRpmWorkoutTypeBinding implements ViewBinding {
    /**
     * Returned by getRoot with its concrete LinearLayout type.
     */
    private final LinearLayout rootView;

    public final AppCompatCheckBox rpmCheckBox;

    public final AppCompatSeekBar rpmSeekBar;

    public final TextView rpmValue;

    private IncludeRpmWorkoutTypeBinding(LinearLayout rootView, AppCompatCheckBox rpmCheckBox,
            AppCompatSeekBar rpmSeekBar, TextView rpmValue) {
        this.rootView = rootView;
        this.rpmCheckBox = rpmCheckBox;
        this.rpmSeekBar = rpmSeekBar;
        this.rpmValue = rpmValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeRpmWorkoutTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the inflater build layout params from parent
     * without adding the view; addView then attaches it only when attachToParent asks for it.
     */
    public static IncludeRpmWorkoutTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_rpm_workout_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeRpmWorkoutTypeBinding bind(View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // A view of the wrong class under one of these ids throws ClassCastException at its
        // lookup, before any null check.
        missingId: {
            id = R.id.rpmCheckBox;
            AppCompatCheckBox rpmCheckBox = rootView.findViewById(id);
            if (rpmCheckBox == null) {
                break missingId;
            }
            id = R.id.rpmSeekBar;
            AppCompatSeekBar rpmSeekBar = rootView.findViewById(id);
            if (rpmSeekBar == null) {
                break missingId;
            }
            id = R.id.rpmValue;
            TextView rpmValue = rootView.findViewById(id);
            if (rpmValue == null) {
                break missingId;
            }

            return new IncludeRpmWorkoutTypeBinding((LinearLayout) rootView, rpmCheckBox,
                    rpmSeekBar, rpmValue);
        }
        // The id left over from the failed lookup becomes a readable resource name in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
