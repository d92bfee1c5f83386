/*
 * Binds a popup layout made of a RecyclerView, an inner LinearLayout, a touch view and a text
 * label, with the root LinearLayout exposed as topStatusModeLayout. Whether the tree comes from
 * inflate or from a caller's view, bind finds the children and returns one object holding them.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;


public final class SportPlayTopStatusPopupLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final LinearLayout topStatusLayout;

    @NonNull
    public final LinearLayout topStatusModeLayout;

    @NonNull
    public final View touchView;

    @NonNull
    public final TextView tvChoosePerspective;

    private SportPlayTopStatusPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycleView, @NonNull LinearLayout topStatusLayout, @NonNull LinearLayout topStatusModeLayout, @NonNull View touchView, @NonNull TextView tvChoosePerspective) {
        this.rootView = rootView;
        this.recycleView = recycleView;
        this.topStatusLayout = topStatusLayout;
        this.topStatusModeLayout = topStatusModeLayout;
        this.touchView = touchView;
        this.tvChoosePerspective = tvChoosePerspective;
    }

    /**
     * Lookup order is recycleView, topStatusLayout, touchView, tvChoosePerspective.
     * topStatusLayout is a child found by ID, unlike topStatusModeLayout, which is the root.
     * touchView is kept as a plain View, so no cast can fail for it.
     */
    @NonNull
    public static SportPlayTopStatusPopupLayoutBinding bind(@NonNull View view) {
        int id = R.id.recycleView;
        RecyclerView recycleView = (RecyclerView) view.findViewById(id);
        if (recycleView != null) {
            id = R.id.topStatusLayout;
            LinearLayout topStatusLayout = (LinearLayout) view.findViewById(id);
            if (topStatusLayout != null) {
                // The root is cast once and reused: it is passed both as rootView and as
                // topStatusModeLayout, so getRoot and that field return the same object.
                LinearLayout topStatusModeLayout = (LinearLayout) view;
                id = R.id.touchView;
                View touchView = view.findViewById(id);
                if (touchView != null) {
                    id = R.id.tvChoosePerspective;
                    TextView tvChoosePerspective = (TextView) view.findViewById(id);
                    if (tvChoosePerspective != null) {
                        return new SportPlayTopStatusPopupLayoutBinding(topStatusModeLayout, recycleView, topStatusLayout, topStatusModeLayout, touchView, tvChoosePerspective);
                    }
                }
            }
        }
        // id holds the last ID searched. For example, it holds tvChoosePerspective when the first
        // three views were found, so the message names the view that was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SportPlayTopStatusPopupLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SportPlayTopStatusPopupLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Not attaching during inflation makes the call return this layout's root. With
        // attachToParent true the root is added to viewGroup afterwards, and viewGroup must then
        // be non-null.
        View root = layoutInflater.inflate(R.layout.sport_play_top_status_popup_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
