/*
 * Inflates and binds the toolbar layout. Inflate reads R.layout.layout_toolbar and passes the view
 * to bind, which takes the inflated root itself as the Toolbar and finds the title TextView inside
 * it. Both rootView and toolbar end up holding that same Toolbar instance.
 */
package com.jalmezo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.base.R;

public final class LayoutToolbarBinding implements ViewBinding {
    private final Toolbar rootView;
    public final Toolbar toolbar;
    public final TextView toolbarTitleTv;

    private LayoutToolbarBinding(Toolbar toolbar, Toolbar toolbar2, TextView textView) {
        this.rootView = toolbar;
        this.toolbar = toolbar2;
        this.toolbarTitleTv = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public Toolbar getRoot() {
        return this.rootView;
    }

    public static LayoutToolbarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated unattached and only added to viewGroup afterwards when z is
     * true, so viewGroup must be non-null in that case.
     */
    public static LayoutToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_toolbar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayoutToolbarBinding bind(View view) {
        // A root view that is not a Toolbar fails this cast with ClassCastException.
        Toolbar toolbar = (Toolbar) view;
        TextView textView = (TextView) view.findViewById(R.id.toolbar_title_tv);
        // A layout without toolbar_title_tv fails at once, with the missing resource's name in the
        // message, rather than yielding a half-filled binding.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar_title_tv)));
        }
        return new LayoutToolbarBinding((Toolbar) view, toolbar, textView);
    }
}
