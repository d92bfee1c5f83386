/*
 * View binding for confirm_cancel_layout. bind looks up tvCancel, tvDone and the xpopup_divider2
 * view, in that order, under a LinearLayout root and keeps them in final fields. inflate creates
 * the layout, optionally attaches it, then binds it.
 */
package com.jalmezo.base.databinding;

import com.jalmezo.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;


public final class ConfirmCancelLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvCancel;
    public final TextView tvDone;
    public final View xpopupDivider2;

    private ConfirmCancelLayoutBinding(LinearLayout rootView, TextView tvCancel, TextView tvDone, View xpopupDivider2) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
        this.xpopupDivider2 = xpopupDivider2;
    }

    public static ConfirmCancelLayoutBinding bind(View view) {
        // id always holds the id of the view being looked up. So when a lookup returns null, the
        // exception below names that first missing view, and later views are not searched.
        int id = R.id.tvCancel;
        TextView tvCancel = (TextView) view.findViewById(id);
        if (tvCancel != null) {
            id = R.id.tvDone;
            TextView tvDone = (TextView) view.findViewById(id);
            if (tvDone != null) {
                id = R.id.xpopup_divider2;
                View divider = view.findViewById(id);
                if (divider != null) {
                    // The cast assumes the layout's top element is a LinearLayout.
                    return new ConfirmCancelLayoutBinding((LinearLayout) view, tvCancel, tvDone, divider);
                }
            }
        }
        // This is reached only when a lookup failed. getResourceName turns the numeric id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ConfirmCancelLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ConfirmCancelLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated detached and added by hand only when attachToParent is true, in
        // which case viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.confirm_cancel_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // A layout missing any required child throws NullPointerException here instead of
        // returning a partial binding.
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
