/*
 * Binds the sport_user_item_day layout to its root plus two children. The inflate overloads feed
 * bind, which uses the root RelativeLayout as clItem and looks up iv_bg and tv_day_of_mouth. If
 * either is absent, it throws with the id of the first one missing.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class SportUserItemDayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout clItem;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView tvDayOfMouth;

    private SportUserItemDayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clItem, @NonNull ImageView ivBg, @NonNull TextView tvDayOfMouth) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.ivBg = ivBg;
        this.tvDayOfMouth = tvDayOfMouth;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportUserItemDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportUserItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given, but attaching is left to addView.
        // parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.sport_user_item_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportUserItemDayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup for clItem: the root itself fills it. A root of another type fails here
            // with ClassCastException before any child is checked.
            RelativeLayout clItem = (RelativeLayout) rootView;

            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tv_day_of_mouth;
            TextView tvDayOfMouth = rootView.findViewById(id);
            if (tvDayOfMouth == null) {
                break missingId;
            }

            return new SportUserItemDayBinding((RelativeLayout) rootView, clItem, ivBg, tvDayOfMouth);
        }
        // For example, if iv_bg is found and tv_day_of_mouth is not, id still holds
        // R.id.tv_day_of_mouth and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
