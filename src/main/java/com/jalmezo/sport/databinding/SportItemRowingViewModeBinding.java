/*
 * Binds a row layout rooted at a LinearLayout that holds the tvRowingViewMode TextView. The
 * inflate overloads build the tree and call bind, which searches for the single child and throws
 * if it is absent.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;


public final class SportItemRowingViewModeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvRowingViewMode;

    private SportItemRowingViewModeBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvRowingViewMode = textView;
    }

    public static SportItemRowingViewModeBinding bind(View view) {
        // The view passed in must itself be a LinearLayout; the cast runs only after the child is
        // found.
        int id = R.id.tvRowingViewMode;
        TextView textView = (TextView) view.findViewById(id);
        if (textView != null) {
            return new SportItemRowingViewModeBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SportItemRowingViewModeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SportItemRowingViewModeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With z false the view stays detached from viewGroup, which then only provides layout
        // parameters when non-null.
        View inflate = layoutInflater.inflate(R.layout.sport_item_rowing_view_mode, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
