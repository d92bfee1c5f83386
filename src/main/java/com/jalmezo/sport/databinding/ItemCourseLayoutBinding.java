/*
 * Binds item_course_layout, a FrameLayout root with an ivCourse image, a ratingBar of the app's
 * CustomRatingView type and three text views. The inflate overloads create the view tree and hand
 * it to bind. bind checks the five children in field order and throws NullPointerException naming
 * the first absent one. Otherwise it returns a holder whose fields never change and whose getRoot
 * gives back the same FrameLayout.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.CustomRatingView;

public final class ItemCourseLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView ivCourse;

    public final CustomRatingView ratingBar;

    public final TextView tvDes;

    public final TextView tvDuration;

    public final TextView tvTitle;

    private ItemCourseLayoutBinding(FrameLayout rootView, ImageView ivCourse,
            CustomRatingView ratingBar, TextView tvDes,
            TextView tvDuration, TextView tvTitle) {
        this.rootView = rootView;
        this.ivCourse = ivCourse;
        this.ratingBar = ratingBar;
        this.tvDes = tvDes;
        this.tvDuration = tvDuration;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemCourseLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCourseLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent but attachToRoot false lets the parent supply layout
        // params for the root, while this method decides on attachment itself.
        View root = inflater.inflate(R.layout.item_course_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCourseLayoutBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported.
        int id;
        missingId: {
            id = R.id.ivCourse;
            ImageView ivCourse = rootView.findViewById(id);
            if (ivCourse == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            // The assignment to CustomRatingView is an unchecked generic cast, so a ratingBar id
            // on another view class fails here with ClassCastException rather than taking the
            // missing-id path.
            CustomRatingView ratingBar = rootView.findViewById(id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = rootView.findViewById(id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Every child has been found when this runs; the FrameLayout cast throws
            // ClassCastException if the root is some other type.
            return new ItemCourseLayoutBinding((FrameLayout) rootView, ivCourse, ratingBar, tvDes,
                tvDuration, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
