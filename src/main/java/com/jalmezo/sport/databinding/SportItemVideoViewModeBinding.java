/*
 * Binds a row layout rooted at a LinearLayout that holds the tvVideoViewMode TextView. inflation
 * produces the tree, and bind fetches the one child before building the instance.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;


public final class SportItemVideoViewModeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvVideoViewMode;

    private SportItemVideoViewModeBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvVideoViewMode = textView;
    }

    public static SportItemVideoViewModeBinding bind(View view) {
        int id = R.id.tvVideoViewMode;
        // A missing tvVideoViewMode raises a NullPointerException whose message ends with that
        // ID's full resource name from getResourceName.
        TextView textView = (TextView) view.findViewById(id);
        if (textView != null) {
            return new SportItemVideoViewModeBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SportItemVideoViewModeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SportItemVideoViewModeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Because inflation is detached and the view is added to viewGroup by hand, the returned
        // root is attached only when z is true; z true with a null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.sport_item_video_view_mode, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
