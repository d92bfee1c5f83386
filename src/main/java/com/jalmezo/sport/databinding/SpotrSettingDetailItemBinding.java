/*
 * Binds the spotr_setting_detail_item layout, a ConstraintLayout root holding two image views and
 * three text views, to typed fields. Inflation hands the tree to bind, which finds each child by
 * id in a fixed order. bind throws, naming the first child that is absent, and only a complete set
 * reaches the private constructor.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class SpotrSettingDetailItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivSelected;

    /**
     * Looked up by tv_des, an id the layout of SpotrSettingItemBinding also uses, as it does
     * tv_title. Each binding therefore has to be given its own layout's tree; the lookups alone
     * cannot tell the two apart.
     */
    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvDesTitle;

    @NonNull
    public final TextView tvTitle;

    private SpotrSettingDetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull ImageView ivSelected, @NonNull TextView tvDes, @NonNull TextView tvDesTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivSelected = ivSelected;
        this.tvDes = tvDes;
        this.tvDesTitle = tvDesTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpotrSettingDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpotrSettingDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the return value is the layout root. addView performs the attach
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.spotr_setting_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpotrSettingDetailItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup so the failure path below reports exactly the view
        // that came back null.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_selected;
            ImageView ivSelected = rootView.findViewById(id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_des_title;
            TextView tvDesTitle = rootView.findViewById(id);
            if (tvDesTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast of the root to ConstraintLayout happens only after all five children are
            // found.
            return new SpotrSettingDetailItemBinding((ConstraintLayout) rootView, ivIcon,
                    ivSelected, tvDes, tvDesTitle, tvTitle);
        }
        // For example, a tree with iv_icon and iv_selected but no tv_des ends here with id equal
        // to R.id.tv_des.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
