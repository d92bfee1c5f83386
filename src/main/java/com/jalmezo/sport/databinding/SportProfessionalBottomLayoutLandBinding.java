/*
 * Holds typed references to a stats panel with seven text views (calories, distance, duration,
 * speed, speed unit, spm and unit) and its LinearLayout root, also exposed as linearItem. Compared
 * with SportProfessionalBottomLayoutBinding, it has no heart-rate, strokes, strokes-description or
 * work views. bind gathers the children, and inflate builds the tree first and then calls bind.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;


public final class SportProfessionalBottomLayoutLandBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearItem;

    @NonNull
    public final TextView tvCalories;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvSpeedUnit;

    @NonNull
    public final TextView tvSpm;

    @NonNull
    public final TextView tvUnit;

    private SportProfessionalBottomLayoutLandBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearItem, @NonNull TextView tvCalories, @NonNull TextView tvDistance, @NonNull TextView tvDuration, @NonNull TextView tvSpeed, @NonNull TextView tvSpeedUnit, @NonNull TextView tvSpm, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.linearItem = linearItem;
        this.tvCalories = tvCalories;
        this.tvDistance = tvDistance;
        this.tvDuration = tvDuration;
        this.tvSpeed = tvSpeed;
        this.tvSpeedUnit = tvSpeedUnit;
        this.tvSpm = tvSpm;
        this.tvUnit = tvUnit;
    }

    /**
     * The root is cast to LinearLayout and reused as linearItem, then the seven children are
     * looked up in declaration order, stopping at the first absent one. Since id is reassigned
     * before each search, a layout missing only tvSpm leaves id at tvSpm, and the exception names
     * it.
     */
    @NonNull
    public static SportProfessionalBottomLayoutLandBinding bind(@NonNull View view) {
        LinearLayout linearItem = (LinearLayout) view;
        int id = R.id.tvCalories;
        TextView tvCalories = (TextView) view.findViewById(id);
        if (tvCalories != null) {
            id = R.id.tvDistance;
            TextView tvDistance = (TextView) view.findViewById(id);
            if (tvDistance != null) {
                id = R.id.tvDuration;
                TextView tvDuration = (TextView) view.findViewById(id);
                if (tvDuration != null) {
                    id = R.id.tvSpeed;
                    TextView tvSpeed = (TextView) view.findViewById(id);
                    if (tvSpeed != null) {
                        id = R.id.tvSpeedUnit;
                        TextView tvSpeedUnit = (TextView) view.findViewById(id);
                        if (tvSpeedUnit != null) {
                            id = R.id.tvSpm;
                            TextView tvSpm = (TextView) view.findViewById(id);
                            if (tvSpm != null) {
                                id = R.id.tvUnit;
                                TextView tvUnit = (TextView) view.findViewById(id);
                                if (tvUnit != null) {
                                    // All seven lookups succeeded here; rootView and linearItem
                                    // receive the same object.
                                    return new SportProfessionalBottomLayoutLandBinding((LinearLayout) view, linearItem, tvCalories, tvDistance, tvDuration, tvSpeed, tvSpeedUnit, tvSpm, tvUnit);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the last searched ID into its full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Delegates with a null parent and no attachment, so the root is created without parent layout
     * params.
     */
    @NonNull
    public static SportProfessionalBottomLayoutLandBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SportProfessionalBottomLayoutLandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Not attaching during inflation makes the call return this layout's root instead of the
        // parent. When attachToParent is true the root is added afterwards, which requires a
        // non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.sport_professional_bottom_layout_land, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
