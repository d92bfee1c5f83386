/*
 * Wraps the include_incline_workout_type layout, which holds a check box, a seek bar and a value
 * text view under a LinearLayout root. The inflate overloads inflate without attaching, optionally
 * add the root to parent and then call bind. bind looks up each view by id and throws, naming the
 * first one missing.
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

public final class IncludeInclineWorkoutTypeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatCheckBox inclineCheckBox;

    public final AppCompatSeekBar inclineSeekBar;

    public final TextView inclineValue;

    /**
     * Receives views that bind has already checked for null; no other code creates instances.
     */
    private IncludeInclineWorkoutTypeBinding(LinearLayout rootView,
            AppCompatCheckBox inclineCheckBox, AppCompatSeekBar inclineSeekBar,
            TextView inclineValue) {
        this.rootView = rootView;
        this.inclineCheckBox = inclineCheckBox;
        this.inclineSeekBar = inclineSeekBar;
        this.inclineValue = inclineValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeInclineWorkoutTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView on it throws a
     * NullPointerException.
     */
    public static IncludeInclineWorkoutTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_incline_workout_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeInclineWorkoutTypeBinding bind(View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // The check order (check box, seek bar, value) decides which id is reported: if
        // inclineSeekBar and inclineValue are both missing, only inclineSeekBar is named.
        missingId: {
            id = R.id.inclineCheckBox;
            AppCompatCheckBox inclineCheckBox = rootView.findViewById(id);
            if (inclineCheckBox == null) {
                break missingId;
            }
            id = R.id.inclineSeekBar;
            AppCompatSeekBar inclineSeekBar = rootView.findViewById(id);
            if (inclineSeekBar == null) {
                break missingId;
            }
            id = R.id.inclineValue;
            TextView inclineValue = rootView.findViewById(id);
            if (inclineValue == null) {
                break missingId;
            }

            return new IncludeInclineWorkoutTypeBinding((LinearLayout) rootView, inclineCheckBox,
                    inclineSeekBar, inclineValue);
        }
        // getResourceName gives the full package:id/name form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
