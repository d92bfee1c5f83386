/*
 * Binds the three views of the sport_buddy_fragment layout, a RecyclerView, a SwipeRefreshLayout
 * and a TextView, to final fields. inflate builds the tree and passes its root to bind, which
 * checks the ids in order and throws a NullPointerException naming the first missing one. Unlike
 * the bike bindings, this one stores the root in no public field, so it is reached only through
 * getRoot.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;


public final class SportBuddyFragmentBinding implements ViewBinding {

    public final RecyclerView rvBuddy;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TextView tvRandomJoin;

    private final RelativeLayout rootView;

    private SportBuddyFragmentBinding(RelativeLayout rootView, RecyclerView rvBuddy,
            SwipeRefreshLayout swipeRefreshLayout, TextView tvRandomJoin) {
        this.rootView = rootView;
        this.rvBuddy = rvBuddy;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvRandomJoin = tvRandomJoin;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SportBuddyFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build LayoutParams for the root even when nothing is
     * attached. With attachToParent true, parent must be non-null.
     */
    public static SportBuddyFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sport_buddy_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order rv_buddy, swipeRefreshLayout, tv_random_join. The cast of the root
     * to RelativeLayout happens only after all three succeed.
     */
    public static SportBuddyFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rv_buddy;
            RecyclerView rvBuddy = rootView.findViewById(id);
            if (rvBuddy == null) {
                break missingId;
            }
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.tv_random_join;
            TextView tvRandomJoin = rootView.findViewById(id);
            if (tvRandomJoin == null) {
                break missingId;
            }
            return new SportBuddyFragmentBinding((RelativeLayout) rootView, rvBuddy, swipeRefreshLayout,
                    tvRandomJoin);
        }
        // Converts the failed id to its resource name, so the exception message shows which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
