/*
 * Binds a list dialog row rooted at a ConstraintLayout, exposing a status ImageView and three
 * TextViews for content, description and unit. bind checks img_status, text_content, text_des and
 * text_unit in that order. The constructor receives the root twice, once as the root and once as
 * linearItem.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;


public final class SportItemListDialogItemBinding implements ViewBinding {
    public final ImageView imgStatus;
    /**
     * The same object as the root view, not a separate child; anything set through linearItem
     * applies to the whole row.
     */
    public final ConstraintLayout linearItem;
    private final ConstraintLayout rootView;
    public final TextView textContent;
    public final TextView textDes;
    public final TextView textUnit;

    private SportItemListDialogItemBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.imgStatus = imageView;
        this.linearItem = constraintLayout2;
        this.textContent = textView;
        this.textDes = textView2;
        this.textUnit = textView3;
    }

    public static SportItemListDialogItemBinding bind(View view) {
        int id = R.id.img_status;
        // The root cast happens only after img_status is found, so a missing img_status is
        // reported before a wrong root type could fail the cast.
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.text_content;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                id = R.id.text_des;
                TextView textView2 = (TextView) view.findViewById(id);
                if (textView2 != null) {
                    id = R.id.text_unit;
                    TextView textView3 = (TextView) view.findViewById(id);
                    if (textView3 != null) {
                        return new SportItemListDialogItemBinding((ConstraintLayout) view, imageView, constraintLayout, textView, textView2, textView3);
                    }
                }
            }
        }
        // Reached when any lookup returns null; id holds the last ID tried, which is the missing
        // one, for example text_des when img_status and text_content were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SportItemListDialogItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SportItemListDialogItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so bind always receives the inflated layout itself rather than
        // the parent.
        View inflate = layoutInflater.inflate(R.layout.sport_item_list_dialog_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
