/*
 * View binding for the activity_base_deep_link layout, whose root FrameLayout is exposed both as
 * the root and as container. inflate builds the layout without attaching it, optionally adds it to
 * the parent, then calls bind. bind can also wrap a view that is already inflated.
 */
package com.jalmezo.base.databinding;

import com.jalmezo.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;


import java.util.Objects;

public final class ActivityBaseDeepLinkBinding implements ViewBinding {
    public final FrameLayout container;
    private final FrameLayout rootView;

    private ActivityBaseDeepLinkBinding(FrameLayout rootView, FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    public static ActivityBaseDeepLinkBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        FrameLayout frameLayout = (FrameLayout) view;
        // The root itself is the container, so both fields hold the same view. No child lookup is
        // made, and a root that is not a FrameLayout fails the cast with ClassCastException.
        return new ActivityBaseDeepLinkBinding(frameLayout, frameLayout);
    }

    public static ActivityBaseDeepLinkBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the layout params declared on the XML root are not generated.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityBaseDeepLinkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach, so the parent is used only for layout params; the
        // view is added by hand below. viewGroup must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_base_deep_link, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
