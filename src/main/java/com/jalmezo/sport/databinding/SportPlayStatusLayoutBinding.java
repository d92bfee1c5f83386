/*
 * Holds typed references to a status-bar layout: back, more and pause icons, a connection text and
 * the ConstraintLayout root, which is also exposed as toolbar. Views come from bind, run either on
 * a caller's existing view or on a tree built by inflate.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;


public final class SportPlayStatusLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivPause;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvConnect;

    private SportPlayStatusLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull ImageView ivPause, @NonNull ConstraintLayout toolbar, @NonNull TextView tvConnect) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.ivPause = ivPause;
        this.toolbar = toolbar;
        this.tvConnect = tvConnect;
    }

    /**
     * Children are checked in the order ivBack, ivMore, ivPause, tvConnect, and the method stops
     * at the first missing one. id is updated before each lookup, so if, say, ivPause is absent,
     * the message names ivPause. A root that is not a ConstraintLayout makes the casts throw
     * ClassCastException.
     */
    @NonNull
    public static SportPlayStatusLayoutBinding bind(@NonNull View view) {
        int id = R.id.ivBack;
        ImageView ivBack = (ImageView) view.findViewById(id);
        if (ivBack != null) {
            id = R.id.ivMore;
            ImageView ivMore = (ImageView) view.findViewById(id);
            if (ivMore != null) {
                id = R.id.ivPause;
                ImageView ivPause = (ImageView) view.findViewById(id);
                if (ivPause != null) {
                    // toolbar is the root view itself rather than a child, so it gets no lookup
                    // and no null check. rootView and toolbar end up as the same object.
                    ConstraintLayout toolbar = (ConstraintLayout) view;
                    id = R.id.tvConnect;
                    TextView tvConnect = (TextView) view.findViewById(id);
                    if (tvConnect != null) {
                        return new SportPlayStatusLayoutBinding((ConstraintLayout) view, ivBack, ivMore, ivPause, toolbar, tvConnect);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SportPlayStatusLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SportPlayStatusLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is this layout's root and not
        // the parent. Any attaching is then done by addView, which needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.sport_play_status_layout, viewGroup, false);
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
