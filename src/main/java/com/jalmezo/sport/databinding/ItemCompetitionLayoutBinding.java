/*
 * Holds the subtitle and tvTitle text views of item_competition_layout under its LinearLayout
 * root. bind finds both once, in that order, and either returns a filled holder or throws naming
 * the first missing id. The inflate overloads only create the view tree and defer to bind.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class ItemCompetitionLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView subtitle;

    public final TextView tvTitle;

    private ItemCompetitionLayoutBinding(LinearLayout rootView,
            TextView subtitle, TextView tvTitle) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCompetitionLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater builds no layout params for the root and the result is left
        // detached.
        return inflate(inflater, null, false);
    }

    public static ItemCompetitionLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_competition_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCompetitionLayoutBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported.
        int id;
        missingId: {
            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after both lookups return non-null; the root cast throws
            // ClassCastException if the layout's top view is not a LinearLayout.
            return new ItemCompetitionLayoutBinding((LinearLayout) rootView, subtitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
