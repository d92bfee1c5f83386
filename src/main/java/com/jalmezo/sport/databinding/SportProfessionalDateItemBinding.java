/*
 * Holds typed references to an item layout: a CustomProfessionalView, a LinearLayout, and type,
 * value and unit text views. The ConstraintLayout root is exposed both through getRoot and as the
 * constraintLayout field. bind collects these from a given view, and the inflate overloads create
 * the tree first.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.ui.widget.rowing.CustomProfessionalView;

public final class SportProfessionalDateItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final CustomProfessionalView customProfessionalView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvValue;

    private SportProfessionalDateItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull CustomProfessionalView customProfessionalView, @NonNull LinearLayout linearLayout, @NonNull TextView tvType, @NonNull TextView tvUnit, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.customProfessionalView = customProfessionalView;
        this.linearLayout = linearLayout;
        this.tvType = tvType;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
    }

    /**
     * Lookups run in the order custom_professional_view, linear_layout, tvType, tvUnit, tvValue
     * and stop at the first missing child. id always holds the ID just searched, so a missing
     * tvUnit yields a message naming tvUnit. The cast to CustomProfessionalView throws
     * ClassCastException if that ID belongs to another view type.
     */
    @NonNull
    public static SportProfessionalDateItemBinding bind(@NonNull View view) {
        // The root itself is the constraintLayout field, so it needs no lookup and is later passed
        // as both rootView and constraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.custom_professional_view;
        CustomProfessionalView customProfessionalView = (CustomProfessionalView) view.findViewById(id);
        if (customProfessionalView != null) {
            id = R.id.linear_layout;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
            if (linearLayout != null) {
                id = R.id.tvType;
                TextView tvType = (TextView) view.findViewById(id);
                if (tvType != null) {
                    id = R.id.tvUnit;
                    TextView tvUnit = (TextView) view.findViewById(id);
                    if (tvUnit != null) {
                        id = R.id.tvValue;
                        TextView tvValue = (TextView) view.findViewById(id);
                        if (tvValue != null) {
                            return new SportProfessionalDateItemBinding((ConstraintLayout) view, constraintLayout, customProfessionalView, linearLayout, tvType, tvUnit, tvValue);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the message carries the full resource name of the
        // stored ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SportProfessionalDateItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SportProfessionalDateItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating unattached makes the call return this layout's root, which bind expects. With
        // attachToParent true the root is then added by hand, so viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.sport_professional_date_item, viewGroup, false);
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
