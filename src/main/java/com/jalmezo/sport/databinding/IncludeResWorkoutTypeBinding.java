/*
 * Binds the include_res_workout_type layout, whose LinearLayout root holds a check box, a seek bar
 * and two text views. bind resolves the four views by id in a fixed order and either returns a
 * binding with all of them set or throws for the first absent one. The inflate overloads only
 * create the tree and pass it to bind.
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

public final class IncludeResWorkoutTypeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatCheckBox resCheckBox;

    public final TextView resPercentValue;

    public final AppCompatSeekBar resSeekBar;

    public final TextView resUnit;

    /**
     * resPercentValue and resUnit share the TextView type, so a mix-up in the bind call would
     * still compile; keep the argument order there the same as this parameter list.
     */
    private IncludeResWorkoutTypeBinding(LinearLayout rootView, AppCompatCheckBox resCheckBox,
            TextView resPercentValue, AppCompatSeekBar resSeekBar, TextView resUnit) {
        this.rootView = rootView;
        this.resCheckBox = resCheckBox;
        this.resPercentValue = resPercentValue;
        this.resSeekBar = resSeekBar;
        this.resUnit = resUnit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a detached tree whose root has no container layout params; getRoot must be added to
     * a parent before it can be shown.
     */
    public static IncludeResWorkoutTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeResWorkoutTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_res_workout_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeResWorkoutTypeBinding bind(View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Example: a layout missing only resUnit passes the first three checks, then breaks with
        // id equal to R.id.resUnit, and the exception names resUnit.
        missingId: {
            id = R.id.resCheckBox;
            AppCompatCheckBox resCheckBox = rootView.findViewById(id);
            if (resCheckBox == null) {
                break missingId;
            }
            id = R.id.resPercentValue;
            TextView resPercentValue = rootView.findViewById(id);
            if (resPercentValue == null) {
                break missingId;
            }
            id = R.id.resSeekBar;
            AppCompatSeekBar resSeekBar = rootView.findViewById(id);
            if (resSeekBar == null) {
                break missingId;
            }
            id = R.id.resUnit;
            TextView resUnit = rootView.findViewById(id);
            if (resUnit == null) {
                break missingId;
            }

            // Reached only with all four views non-null; the cast requires the layout root to be a
            // LinearLayout.
            return new IncludeResWorkoutTypeBinding((LinearLayout) rootView, resCheckBox,
                    resPercentValue, resSeekBar, resUnit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
