/*
 * Holds the ivCourse image and tvTitle text of item_game_layout under a FrameLayout root, found
 * once by bind so callers read fields rather than search the hierarchy. Both inflate overloads end
 * in bind. bind checks ivCourse before tvTitle and throws NullPointerException naming the first
 * absent id.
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

public final class ItemGameLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView ivCourse;

    public final TextView tvTitle;

    private ItemGameLayoutBinding(FrameLayout rootView, ImageView ivCourse,
            TextView tvTitle) {
        this.rootView = rootView;
        this.ivCourse = ivCourse;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemGameLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGameLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root, not the parent, because attachToRoot is false; addView then
        // attaches it only when asked, and needs a non-null parent to do so.
        View root = inflater.inflate(R.layout.item_game_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGameLayoutBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported.
        int id;
        missingId: {
            id = R.id.ivCourse;
            ImageView ivCourse = rootView.findViewById(id);
            if (ivCourse == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException for a root of any other type.
            return new ItemGameLayoutBinding((FrameLayout) rootView, ivCourse, tvTitle);
        }
        // getResourceName gives the full package:type/entry form of the failing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
