/*
 * Binds the stroke_type_workout_layout layout, a LinearLayout root holding a ViewStub, a seek bar
 * and a text view, to typed fields. The inflate overloads hand the tree to bind, which checks the
 * three children in order and throws, naming the first missing one. Because one child is a
 * ViewStub, bind must see the tree before that stub is inflated.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class StrokeTypeWorkoutLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the stub itself, not the view it later inflates. Once the stub is inflated it is
     * removed from its parent, so this reference no longer points into the visible tree.
     */
    @NonNull
    public final ViewStub spmWorkoutType;

    @NonNull
    public final AppCompatSeekBar strokeSeekBar;

    @NonNull
    public final TextView strokeValue;

    private StrokeTypeWorkoutLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ViewStub spmWorkoutType, @NonNull AppCompatSeekBar strokeSeekBar,
            @NonNull TextView strokeValue) {
        this.rootView = rootView;
        this.spmWorkoutType = spmWorkoutType;
        this.strokeSeekBar = strokeSeekBar;
        this.strokeValue = strokeValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StrokeTypeWorkoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StrokeTypeWorkoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root. parent only supplies layout params unless
        // attachToParent asks addView to attach it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.stroke_type_workout_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StrokeTypeWorkoutLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.spmWorkoutType;
            // This lookup only finds the stub while it is still in the tree, that is, before
            // ViewStub.inflate replaces it.
            ViewStub spmWorkoutType = rootView.findViewById(id);
            if (spmWorkoutType == null) {
                break missingId;
            }

            id = R.id.strokeSeekBar;
            AppCompatSeekBar strokeSeekBar = rootView.findViewById(id);
            if (strokeSeekBar == null) {
                break missingId;
            }

            id = R.id.strokeValue;
            TextView strokeValue = rootView.findViewById(id);
            if (strokeValue == null) {
                break missingId;
            }

            // The LinearLayout cast comes after all three children are found, so a wrong root type
            // shows up as ClassCastException.
            return new StrokeTypeWorkoutLayoutBinding((LinearLayout) rootView, spmWorkoutType,
                    strokeSeekBar, strokeValue);
        }
        // For example, if the stub and seek bar are found but strokeValue is not, id is
        // R.id.strokeValue and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
