/*
 * Wraps the include_spm_workout_type layout in a holder of its spmCheckBox, spmSeekBar and
 * spmValue views, all found once under a LinearLayout root, with fields that never change after
 * construction. The two inflate methods build the view tree and pass it to bind. bind is also the
 * entry point when the tree was inflated elsewhere.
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

public final class IncludeSpmWorkoutTypeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatCheckBox spmCheckBox;

    public final AppCompatSeekBar spmSeekBar;

    public final TextView spmValue;

    private IncludeSpmWorkoutTypeBinding(LinearLayout rootView,
            AppCompatCheckBox spmCheckBox, AppCompatSeekBar spmSeekBar,
            TextView spmValue) {
        this.rootView = rootView;
        this.spmCheckBox = spmCheckBox;
        this.spmSeekBar = spmSeekBar;
        this.spmValue = spmValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeSpmWorkoutTypeBinding inflate(LayoutInflater inflater) {
        // Gives a detached view: there is no parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static IncludeSpmWorkoutTypeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_spm_workout_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeSpmWorkoutTypeBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported.
        int id;
        // Lookups run in field order and stop at the first null, so if both spmSeekBar and
        // spmValue are missing, only the spmSeekBar id is named in the exception.
        missingId: {
            id = R.id.spmCheckBox;
            AppCompatCheckBox spmCheckBox = rootView.findViewById(id);
            if (spmCheckBox == null) {
                break missingId;
            }

            id = R.id.spmSeekBar;
            AppCompatSeekBar spmSeekBar = rootView.findViewById(id);
            if (spmSeekBar == null) {
                break missingId;
            }

            id = R.id.spmValue;
            TextView spmValue = rootView.findViewById(id);
            if (spmValue == null) {
                break missingId;
            }

            return new IncludeSpmWorkoutTypeBinding((LinearLayout) rootView, spmCheckBox,
                spmSeekBar, spmValue);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and the failure surfaces as NullPointerException rather than a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
