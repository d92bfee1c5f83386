/*
 * View binding for layout_list: a SwipeRefreshLayout root wrapping a RecyclerView found by
 * base_layout_rv. The root is exposed both as rootView and as baseLayoutSrl. inflate builds the
 * layout detached, optionally adds it to the parent, then binds it.
 */
package com.jalmezo.base.databinding;

import com.jalmezo.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;


public final class LayoutListBinding implements ViewBinding {
    public final RecyclerView baseLayoutRv;
    public final SwipeRefreshLayout baseLayoutSrl;
    private final SwipeRefreshLayout rootView;

    private LayoutListBinding(SwipeRefreshLayout rootView, RecyclerView baseLayoutRv,  SwipeRefreshLayout baseLayoutSrl) {
        this.rootView = rootView;
        this.baseLayoutRv = baseLayoutRv;
        this.baseLayoutSrl = baseLayoutSrl;
    }

    public static LayoutListBinding bind(View view) {
        int id = R.id.base_layout_rv;
        // This is the only lookup. If it fails, the exception names base_layout_rv, and the root
        // is never cast.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
        if (recyclerView != null) {
            // The root cast assumes the layout's top element is a SwipeRefreshLayout. The same
            // object fills both rootView and baseLayoutSrl.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
            return new LayoutListBinding(swipeRefreshLayout, recyclerView, swipeRefreshLayout);
        }
        // This is reached only when the RecyclerView is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach. Any attaching happens through addView below, which
        // needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.layout_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }
}
