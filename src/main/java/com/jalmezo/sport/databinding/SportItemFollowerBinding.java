/*
 * Binds a follower list item rooted at a ConstraintLayout, exposing an avatar ImageView, a
 * RelativeLayout named rvLove and a nickname TextView. The constructor is private, so every
 * instance comes from bind after all three children were found, either directly or through
 * inflate.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;


public final class SportItemFollowerBinding implements ViewBinding {
    public final ImageView ivAvatar;
    public final RelativeLayout rvLove;
    private final ConstraintLayout rootView;
    public final TextView tvNickName;

    private SportItemFollowerBinding(ConstraintLayout constraintLayout, ImageView imageView, RelativeLayout relativeLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.ivAvatar = imageView;
        this.rvLove = relativeLayout;
        this.tvNickName = textView;
    }

    public static SportItemFollowerBinding bind(View view) {
        // Lookups run in the order iv_avatar, rv_love, tv_nick_name, each nested inside the
        // previous success. If rv_love is missing, id holds rv_love when the throw is reached, so
        // the message names that view.
        int id = R.id.iv_avatar;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.rv_love;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(id);
            if (relativeLayout != null) {
                id = R.id.tv_nick_name;
                TextView textView = (TextView) view.findViewById(id);
                if (textView != null) {
                    return new SportItemFollowerBinding((ConstraintLayout) view, imageView, relativeLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SportItemFollowerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SportItemFollowerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed to inflate for layout parameters but attachToRoot stays false;
        // addView runs only when z is true.
        View inflate = layoutInflater.inflate(R.layout.sport_item_follower, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
