/*
 * Binds item_friend_layout, exposing its ivAvatar image and its tvDuration and tvNickname text
 * views under a RelativeLayout root. The inflate overloads build the tree, optionally attach it to
 * the given parent, and then pass it to bind. bind checks the three children in that order and
 * stops at the first missing one.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class ItemFriendLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivAvatar;

    public final TextView tvDuration;

    public final TextView tvNickname;

    private ItemFriendLayoutBinding(RelativeLayout rootView, ImageView ivAvatar,
            TextView tvDuration, TextView tvNickname) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvDuration = tvDuration;
        this.tvNickname = tvNickname;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemFriendLayoutBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the root is returned detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static ItemFriendLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_friend_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFriendLayoutBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported.
        int id;
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = rootView.findViewById(id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            // Runs only when all three lookups succeed; a root that is not a RelativeLayout throws
            // ClassCastException here instead of the missing-id exception below.
            return new ItemFriendLayoutBinding((RelativeLayout) rootView, ivAvatar, tvDuration,
                tvNickname);
        }
        // Only one id is ever reported: the first whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
