/*
 * Wraps a layout whose FrameLayout root contains one RecyclerView and exposes that list as a
 * field. inflate builds the tree and passes it to bind, which returns the holder.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;


public final class SportPopDumbbellSpecBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView sportPopDumbbellSpecRv;

    private SportPopDumbbellSpecBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView sportPopDumbbellSpecRv) {
        this.rootView = rootView;
        this.sportPopDumbbellSpecRv = sportPopDumbbellSpecRv;
    }

    /**
     * With only one child to find, the ID is used directly rather than through a tracking
     * variable, and the same ID is named in the exception when the list is absent. The root must
     * be a FrameLayout, or the cast throws ClassCastException.
     */
    @NonNull
    public static SportPopDumbbellSpecBinding bind(@NonNull View view) {
        RecyclerView sportPopDumbbellSpecRv = (RecyclerView) view.findViewById(R.id.sport_pop_dumbbell_spec_rv);
        if (sportPopDumbbellSpecRv != null) {
            return new SportPopDumbbellSpecBinding((FrameLayout) view, sportPopDumbbellSpecRv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.sport_pop_dumbbell_spec_rv)));
    }

    @NonNull
    public static SportPopDumbbellSpecBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SportPopDumbbellSpecBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent while not attaching gives the root matching layout params and keeps
        // the return value as this root. Attaching is then done by hand, so attachToParent true
        // needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.sport_pop_dumbbell_spec, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
