/*
 * Gives typed access to the image and text views of the course_history_plan_empty_view layout.
 * inflate creates the tree and passes its root to bind, which finds iv_empty and then text_empty.
 * If either is absent, bind throws a NullPointerException naming that id; otherwise it returns a
 * binding holding both views and the ConstraintLayout root.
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

public final class CourseHistoryPlanEmptyViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final TextView textEmpty;

    private CourseHistoryPlanEmptyViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivEmpty, @NonNull TextView textEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.textEmpty = textEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseHistoryPlanEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseHistoryPlanEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root itself is returned. It is added to parent
        // afterwards only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.course_history_plan_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseHistoryPlanEmptyViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // iv_empty is checked first, so if both views are missing the message names iv_empty.
            id = R.id.iv_empty;
            ImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.text_empty;
            TextView textEmpty = rootView.findViewById(id);
            if (textEmpty == null) {
                break missingId;
            }

            return new CourseHistoryPlanEmptyViewBinding((ConstraintLayout) rootView, ivEmpty,
                    textEmpty);
        }
        // Resolves the failed id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
