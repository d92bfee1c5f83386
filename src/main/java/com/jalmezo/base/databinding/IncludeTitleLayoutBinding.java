/*
 * View binding for include_title_layout, whose root is itself a Toolbar exposed both as rootView
 * and as toolbar. bind finds ivToolbarBack, toolbarBackLayout, tvToolbarRight and tvToolbarTitle
 * in that order. If any is absent it throws, naming the first one missing. inflate builds the
 * layout detached, optionally adds it to the parent, then binds it.
 */
package com.jalmezo.base.databinding;

import com.jalmezo.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;


public final class IncludeTitleLayoutBinding implements ViewBinding {
    public final ImageView ivToolbarBack;
    private final Toolbar rootView;
    public final Toolbar toolbar;
    public final RelativeLayout toolbarBackLayout;
    public final TextView tvToolbarRight;
    public final TextView tvToolbarTitle;

    private IncludeTitleLayoutBinding(
            Toolbar rootView,
            ImageView ivToolbarBack,
            Toolbar toolbar,
            RelativeLayout toolbarBackLayout,
            TextView tvToolbarRight,
            TextView tvToolbarTitle
    ) {
        this.rootView = rootView;
        this.ivToolbarBack = ivToolbarBack;
        this.toolbar = toolbar;
        this.toolbarBackLayout = toolbarBackLayout;
        this.tvToolbarRight = tvToolbarRight;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    public static IncludeTitleLayoutBinding bind(View view) {
        int id = R.id.ivToolbarBack;
        // This lookup runs before the root is cast, so a missing ivToolbarBack is reported even
        // when the root is not a Toolbar.
        ImageView ivToolbarBack = (ImageView) view.findViewById(id);
        if (ivToolbarBack != null) {
            // toolbar is the root itself rather than a child found by id, so rootView and toolbar
            // end up as the same object.
            Toolbar toolbar = (Toolbar) view;
            id = R.id.toolbarBackLayout;
            // id is reassigned before each lookup, so the error below reports the view whose
            // lookup failed, and the remaining views are not searched.
            RelativeLayout toolbarBackLayout = (RelativeLayout) view.findViewById(id);
            if (toolbarBackLayout != null) {
                id = R.id.tvToolbarRight;
                TextView tvToolbarRight = (TextView) view.findViewById(id);
                if (tvToolbarRight != null) {
                    id = R.id.tvToolbarTitle;
                    TextView tvToolbarTitle = (TextView) view.findViewById(id);
                    if (tvToolbarTitle != null) {
                        // The root Toolbar is passed twice, once as rootView and once as toolbar.
                        return new IncludeTitleLayoutBinding(toolbar, ivToolbarBack, toolbar, toolbarBackLayout, tvToolbarRight, tvToolbarTitle);
                    }
                }
            }
        }
        // This is reached only after a failed lookup. getResourceName turns the recorded id into a
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static IncludeTitleLayoutBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the XML root's layout params are not generated.
        return inflate(layoutInflater, null, false);
    }

    public static IncludeTitleLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated detached; if attachToParent is true, addView attaches it and
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.include_title_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public Toolbar getRoot() {
        return this.rootView;
    }
}
