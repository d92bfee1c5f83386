/*
 * Binds a dumbbell selection row rooted at a ConstraintLayout, with add and minus ImageButtons, a
 * SeekBar, and title and value TextViews. bind looks up all five children by ID in field order
 * before calling the private constructor, so an instance never holds a null child. Both inflate
 * overloads finish in bind.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;


public final class SportItemWorkoutDumbbellSelectBinding implements ViewBinding {
    public final ImageButton itemDumbbellWorkoutSelAdd;
    public final ImageButton itemDumbbellWorkoutSelMinus;
    public final SeekBar itemDumbbellWorkoutSelSb;
    public final TextView itemDumbbellWorkoutSelTitleTv;
    public final TextView itemDumbbellWorkoutSelValueTv;
    private final ConstraintLayout rootView;

    private SportItemWorkoutDumbbellSelectBinding(ConstraintLayout constraintLayout, ImageButton imageButton, ImageButton imageButton2, SeekBar seekBar, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.itemDumbbellWorkoutSelAdd = imageButton;
        this.itemDumbbellWorkoutSelMinus = imageButton2;
        this.itemDumbbellWorkoutSelSb = seekBar;
        this.itemDumbbellWorkoutSelTitleTv = textView;
        this.itemDumbbellWorkoutSelValueTv = textView2;
    }

    public static SportItemWorkoutDumbbellSelectBinding bind(View view) {
        // Five nested checks share id, so the throw reports the first absent child. If both
        // buttons and the SeekBar are found but item_dumbbell_workout_sel_title_tv is missing, the
        // message names that ID and the value TextView is never searched.
        int id = R.id.item_dumbbell_workout_sel_add;
        ImageButton imageButton = (ImageButton) view.findViewById(id);
        if (imageButton != null) {
            id = R.id.item_dumbbell_workout_sel_minus;
            ImageButton imageButton2 = (ImageButton) view.findViewById(id);
            if (imageButton2 != null) {
                id = R.id.item_dumbbell_workout_sel_sb;
                SeekBar seekBar = (SeekBar) view.findViewById(id);
                if (seekBar != null) {
                    id = R.id.item_dumbbell_workout_sel_title_tv;
                    TextView textView = (TextView) view.findViewById(id);
                    if (textView != null) {
                        id = R.id.item_dumbbell_workout_sel_value_tv;
                        TextView textView2 = (TextView) view.findViewById(id);
                        if (textView2 != null) {
                            // The root cast happens only here, after every child was found, so a
                            // root that is not a ConstraintLayout fails with ClassCastException
                            // rather than the missing-view message.
                            return new SportItemWorkoutDumbbellSelectBinding((ConstraintLayout) view, imageButton, imageButton2, seekBar, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SportItemWorkoutDumbbellSelectBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SportItemWorkoutDumbbellSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing viewGroup while attachToRoot is false lets the inflater give the view layout
        // parameters for that parent without attaching it; addView then runs only when z is true.
        View inflate = layoutInflater.inflate(R.layout.sport_item_workout_dumbbell_select, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
