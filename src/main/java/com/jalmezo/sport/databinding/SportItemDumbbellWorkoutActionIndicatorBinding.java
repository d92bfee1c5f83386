/*
 * Binds an indicator layout whose FrameLayout root holds a background ImageView and a TextView.
 * bind checks sport_item_indicator_bk first and sport_item_indicator_tv second, stopping at the
 * first absent view. Both inflate overloads route through bind, so every instance holds two
 * non-null children.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;


public final class SportItemDumbbellWorkoutActionIndicatorBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView sportItemIndicatorBk;
    public final TextView sportItemIndicatorTv;

    private SportItemDumbbellWorkoutActionIndicatorBinding(FrameLayout frameLayout, ImageView imageView, TextView textView) {
        this.rootView = frameLayout;
        this.sportItemIndicatorBk = imageView;
        this.sportItemIndicatorTv = textView;
    }

    public static SportItemDumbbellWorkoutActionIndicatorBinding bind(View view) {
        // Tracking the current ID in one variable lets the single throw below report whichever
        // lookup failed; if the image is missing, the text view is not searched.
        int id = R.id.sport_item_indicator_bk;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.sport_item_indicator_tv;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                return new SportItemDumbbellWorkoutActionIndicatorBinding((FrameLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SportItemDumbbellWorkoutActionIndicatorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static SportItemDumbbellWorkoutActionIndicatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The single-argument inflate passes a null parent and false, so the view is built without
        // parent layout parameters and left detached.
        View inflate = layoutInflater.inflate(R.layout.sport_item_dumbbell_workout_action_indicator, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
