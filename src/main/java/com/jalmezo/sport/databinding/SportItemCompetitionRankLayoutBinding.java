/*
 * Binds a ranking row layout rooted at a LinearLayout, exposing an avatar CircleImageView and two
 * TextViews. inflate builds the tree and bind resolves each required child in turn, throwing if
 * any is missing. The binding then keeps those references so later code reads fields instead of
 * searching the tree.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.ui.widget.CircleImageView;

public final class SportItemCompetitionRankLayoutBinding implements ViewBinding {
    public final CircleImageView ivAvatar;
    /**
     * Refers to the same object as the root; bind fills it from the cast view rather than from a
     * lookup.
     */
    public final LinearLayout rankLayout;
    private final LinearLayout rootView;
    public final TextView tvDistance;
    public final TextView tvPosition;

    private SportItemCompetitionRankLayoutBinding(LinearLayout linearLayout, CircleImageView circleImageView, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.ivAvatar = circleImageView;
        this.rankLayout = linearLayout2;
        this.tvDistance = textView;
        this.tvPosition = textView2;
    }

    public static SportItemCompetitionRankLayoutBinding bind(View view) {
        // id is reassigned before each lookup, so when the chain fails it still holds the first
        // missing ID. For example, if ivAvatar is found but tvDistance is not, the message names
        // tvDistance and tvPosition is never searched.
        int id = R.id.ivAvatar;
        CircleImageView circleImageView = (CircleImageView) view.findViewById(id);
        if (circleImageView != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.tvDistance;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                id = R.id.tvPosition;
                TextView textView2 = (TextView) view.findViewById(id);
                if (textView2 != null) {
                    return new SportItemCompetitionRankLayoutBinding((LinearLayout) view, circleImageView, linearLayout, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SportItemCompetitionRankLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SportItemCompetitionRankLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false and adding the view only when z is true keeps a single
        // bind call for both cases; z true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.sport_item_competition_rank_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
