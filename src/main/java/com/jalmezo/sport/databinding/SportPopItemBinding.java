/*
 * Holds a ConstraintLayout root and its single tv_distance text view for an item layout, built
 * either through bind directly or through inflate.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;


public final class SportPopItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDistance;

    private SportPopItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDistance) {
        this.rootView = rootView;
        this.tvDistance = tvDistance;
    }

    /**
     * Only tv_distance is looked up; if it is absent, the exception names that ID. A root of any
     * type other than ConstraintLayout makes the cast throw ClassCastException.
     */
    @NonNull
    public static SportPopItemBinding bind(@NonNull View view) {
        TextView tvDistance = (TextView) view.findViewById(R.id.tv_distance);
        if (tvDistance != null) {
            return new SportPopItemBinding((ConstraintLayout) view, tvDistance);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_distance)));
    }

    @NonNull
    public static SportPopItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SportPopItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated unattached so bind receives it rather than the parent. When
        // attachToParent is true it is added to viewGroup afterwards, which then must not be null.
        View root = layoutInflater.inflate(R.layout.sport_pop_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
