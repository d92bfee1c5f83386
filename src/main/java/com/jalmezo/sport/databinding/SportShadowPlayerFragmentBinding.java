/*
 * Binds the sport_shadow_player_fragment layout, whose root is a ConstraintLayout, to five typed
 * child views. The inflate overloads build the tree and pass it to bind. bind looks up each child
 * by id in a fixed order. It either constructs the binding with all five or throws, naming the
 * first one that is missing.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalmezo.sport.R;

public final class SportShadowPlayerFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout rlShadow;

    @NonNull
    public final RecyclerView rvBuddy;

    @NonNull
    public final MaterialButton tvRandomJoin;

    @NonNull
    public final TextView tvRefresh;

    @NonNull
    public final TextView tvRobotGradle;

    private SportShadowPlayerFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout rlShadow, @NonNull RecyclerView rvBuddy, @NonNull MaterialButton tvRandomJoin, @NonNull TextView tvRefresh, @NonNull TextView tvRobotGradle) {
        this.rootView = rootView;
        this.rlShadow = rlShadow;
        this.rvBuddy = rvBuddy;
        this.tvRandomJoin = tvRandomJoin;
        this.tvRefresh = tvRefresh;
        this.tvRobotGradle = tvRobotGradle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportShadowPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportShadowPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root and parent only supplies
        // layout params. The attach, if requested, is done by addView, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.sport_shadow_player_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportShadowPlayerFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run rl_shadow, rv_buddy, tv_random_join, tv_refresh, then tv_robot_gradle. The
        // first null breaks out with id still holding that view's id, so later views are never
        // searched.
        missingId: {
            id = R.id.rl_shadow;
            RelativeLayout rlShadow = rootView.findViewById(id);
            if (rlShadow == null) {
                break missingId;
            }

            id = R.id.rv_buddy;
            RecyclerView rvBuddy = rootView.findViewById(id);
            if (rvBuddy == null) {
                break missingId;
            }

            id = R.id.tv_random_join;
            // The view with this id must be a MaterialButton, or the assignment from the generic
            // findViewById fails with ClassCastException.
            MaterialButton tvRandomJoin = rootView.findViewById(id);
            if (tvRandomJoin == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            TextView tvRefresh = rootView.findViewById(id);
            if (tvRefresh == null) {
                break missingId;
            }

            id = R.id.tv_robot_gradle;
            TextView tvRobotGradle = rootView.findViewById(id);
            if (tvRobotGradle == null) {
                break missingId;
            }

            // The root cast happens only after every child was found, so a wrong root type
            // surfaces as ClassCastException rather than as the missing-view message.
            return new SportShadowPlayerFragmentBinding((ConstraintLayout) rootView, rlShadow,
                    rvBuddy, tvRandomJoin, tvRefresh, tvRobotGradle);
        }
        // getResourceName turns the int id into a readable resource name for the message. The
        // exception type is NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
