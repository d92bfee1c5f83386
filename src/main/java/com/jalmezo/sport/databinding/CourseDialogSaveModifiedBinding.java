/*
 * Gives typed access to the icon and tip text of the course_dialog_save_modified layout, whose
 * root is a CardView. inflate builds the tree and hands it to bind, which finds both views by id
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class CourseDialogSaveModifiedBinding implements ViewBinding {
    /**
     * Typed as CardView, so getRoot here returns a CardView and the layout's top element must be
     * one.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTip;

    private CourseDialogSaveModifiedBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseDialogSaveModifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseDialogSaveModifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.course_dialog_save_modified, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseDialogSaveModifiedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a CardView, even when both
            // child views were found.
            return new CourseDialogSaveModifiedBinding((CardView) rootView, ivIcon, tvTip);
        }
        // id still holds the id that was not found, iv_icon or tv_tip, and is turned into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
