/*
 * Binds a layout that is a single TextView, so the root and sportItemDumbbellSpecTv are the same
 * object. bind needs no child lookup; it only rejects a null view and casts it.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;


public final class SportItemDumbbellSpecBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView sportItemDumbbellSpecTv;

    private SportItemDumbbellSpecBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.sportItemDumbbellSpecTv = textView2;
    }

    public static SportItemDumbbellSpecBinding bind(View view) {
        // With no ID to search for, the only failure reported by message is a null view, named
        // rootView; a view that is not a TextView fails on the cast instead.
        if (view != null) {
            TextView textView = (TextView) view;
            return new SportItemDumbbellSpecBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    public static SportItemDumbbellSpecBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SportItemDumbbellSpecBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // viewGroup supplies layout parameters only; the view joins it just when z is true.
        View inflate = layoutInflater.inflate(R.layout.sport_item_dumbbell_spec, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }
}
