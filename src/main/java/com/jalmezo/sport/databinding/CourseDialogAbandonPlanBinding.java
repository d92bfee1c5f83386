/*
 * Gives typed access to the views of the course_dialog_abandon_plan layout. inflate builds the
 * tree and passes its ConstraintLayout root to bind, which looks up each view by id. bind either
 * returns a binding whose fields are all non-null or throws a NullPointerException naming the
 * first missing id.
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

public final class CourseDialogAbandonPlanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * viewBottom and viewTop are typed as plain View, so any view class under view_bottom and
     * view_top is accepted without a cast failure.
     */
    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewTop;

    private CourseDialogAbandonPlanBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewBottom,
            @NonNull View viewTop) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseDialogAbandonPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseDialogAbandonPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflated root, not parent, is returned and bound. If
        // attachToParent is true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.course_dialog_abandon_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseDialogAbandonPlanBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups stop at the first null, so if both iv_close and tv_title are missing, only
            // iv_close is named in the exception.
            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = rootView.findViewById(id);
            if (viewTop == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed, even when every child
            // view was found.
            return new CourseDialogAbandonPlanBinding((ConstraintLayout) rootView, ivBg, ivClose,
                    ivIcon, tvSubTitle, tvTitle, viewBottom, viewTop);
        }
        // Reached only through a break, with id left at the failed lookup's id. getResourceName
        // renders it as package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
