/*
 * Wraps item_create_session_layout, whose only bound view is its LinearLayout root, exposed both
 * as the root and as createLayout. No child lookups occur, so bind can fail only on a null or
 * wrongly typed root.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

import java.util.Objects;

public final class ItemCreateSessionLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout createLayout;

    private ItemCreateSessionLayoutBinding(LinearLayout rootView,
            LinearLayout createLayout) {
        this.rootView = rootView;
        this.createLayout = createLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCreateSessionLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCreateSessionLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_create_session_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCreateSessionLayoutBinding bind(View rootView) {
        // A null root fails here with the message "rootView"; without this check it would pass the
        // casts below and leave null in the binding.
        Objects.requireNonNull(rootView, "rootView");

        // createLayout and rootView end up as the same object.
        LinearLayout createLayout = (LinearLayout) rootView;

        return new ItemCreateSessionLayoutBinding((LinearLayout) rootView, createLayout);
    }
}
