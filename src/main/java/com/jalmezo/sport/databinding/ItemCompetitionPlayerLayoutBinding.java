/*
 * Binds item_competition_player_layout, a ConstraintLayout holding three image views (ivAvatar,
 * ivDelete, ivOwner) and two text views (tvDuration, tvNickname). inflate builds the tree detached
 * from any parent unless asked to attach, then bind resolves the five children once, in
 * declaration order. Later code reads the fields instead of searching the hierarchy. The holder's
 * fields never change, and it keeps its views for as long as the caller keeps the binding.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class ItemCompetitionPlayerLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivAvatar;

    public final ImageView ivDelete;

    public final ImageView ivOwner;

    public final TextView tvDuration;

    public final TextView tvNickname;

    private ItemCompetitionPlayerLayoutBinding(ConstraintLayout rootView,
            ImageView ivAvatar, ImageView ivDelete, ImageView ivOwner,
            TextView tvDuration, TextView tvNickname) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivDelete = ivDelete;
        this.ivOwner = ivOwner;
        this.tvDuration = tvDuration;
        this.tvNickname = tvNickname;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCompetitionPlayerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCompetitionPlayerLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_competition_player_layout, parent, false);
        // Attaching happens only after inflation so that the returned view is the root rather than
        // the parent; parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCompetitionPlayerLayoutBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported.
        int id;
        // Each failed lookup breaks out with id still set to that view's id; with ivOwner and
        // tvNickname both missing, the exception names only ivOwner, since the later lookups never
        // run.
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

            id = R.id.ivOwner;
            ImageView ivOwner = rootView.findViewById(id);
            if (ivOwner == null) {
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

            // The ConstraintLayout cast is the last check, so a wrong root type shows as
            // ClassCastException, not as a missing id.
            return new ItemCompetitionPlayerLayoutBinding((ConstraintLayout) rootView, ivAvatar,
                ivDelete, ivOwner, tvDuration, tvNickname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
