/*
 * Binds item_add_player_layout, whose ConstraintLayout root doubles as the addLayout field, and
 * exposes the ivAvatar and ivDelete image views beneath it. Inflation goes through the usual
 * inflate overloads into bind. bind casts the root first, then checks the two children in order,
 * throwing with the missing id's resource name if either lookup returns null.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class ItemAddPlayerLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Always the same object as rootView; bind sets both from the one argument.
     */
    public final ConstraintLayout addLayout;

    public final ImageView ivAvatar;

    public final ImageView ivDelete;

    private ItemAddPlayerLayoutBinding(ConstraintLayout rootView,
            ConstraintLayout addLayout, ImageView ivAvatar,
            ImageView ivDelete) {
        this.rootView = rootView;
        this.addLayout = addLayout;
        this.ivAvatar = ivAvatar;
        this.ivDelete = ivDelete;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAddPlayerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAddPlayerLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_add_player_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAddPlayerLayoutBinding bind(View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // even when both image views are present. A null rootView passes the cast and fails at the
        // first findViewById.
        ConstraintLayout addLayout = (ConstraintLayout) rootView;

        // id holds the last looked-up view id so a missing view can be reported.
        int id;
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            return new ItemAddPlayerLayoutBinding((ConstraintLayout) rootView, addLayout, ivAvatar,
                ivDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
