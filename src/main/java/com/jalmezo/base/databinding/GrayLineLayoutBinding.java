/*
 * View binding for gray_line_layout, which exposes no child views and holds only the root. inflate
 * builds the layout detached, optionally adds it to the parent, and then wraps it.
 */
package com.jalmezo.base.databinding;

import com.jalmezo.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;


import java.util.Objects;

public final class GrayLineLayoutBinding implements ViewBinding {
    private final View rootView;

    private GrayLineLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    public static GrayLineLayoutBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView. No cast or lookup
        // follows, so any View type is accepted as the root.
        Objects.requireNonNull(view, "rootView");
        return new GrayLineLayoutBinding(view);
    }

    public static GrayLineLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static GrayLineLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching happens only through addView below, so viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.gray_line_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
