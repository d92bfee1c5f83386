/*
 * Binds a game card layout rooted at a ConstraintLayout, with a background ImageView, a title
 * TextView, a score TextView and a LinearLayout named gameScoreLl. bind resolves the four children
 * in field order and returns only when all exist. The inflate overloads produce the view tree and
 * hand it to bind.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;


public final class SportItemGameBinding implements ViewBinding {
    public final ImageView gameBkIv;
    public final TextView gameScore;
    public final LinearLayout gameScoreLl;
    public final TextView gameTitle;
    private final ConstraintLayout rootView;

    private SportItemGameBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, LinearLayout linearLayout, TextView textView2) {
        this.rootView = constraintLayout;
        this.gameBkIv = imageView;
        this.gameScore = textView;
        this.gameScoreLl = linearLayout;
        this.gameTitle = textView2;
    }

    public static SportItemGameBinding bind(View view) {
        // The four nested checks share one id variable, so the throw after them names the first
        // missing view. With gameBkIv and gameScore present but gameScoreLl absent, the message
        // names gameScoreLl and gameTitle is never looked up.
        int id = R.id.gameBkIv;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.gameScore;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                id = R.id.gameScoreLl;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
                if (linearLayout != null) {
                    id = R.id.gameTitle;
                    TextView textView2 = (TextView) view.findViewById(id);
                    if (textView2 != null) {
                        return new SportItemGameBinding((ConstraintLayout) view, imageView, textView, linearLayout, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SportItemGameBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SportItemGameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When z is true, the inflated view is attached to viewGroup after inflation, so the
        // returned binding's root is already a child; viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.sport_item_game, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
