/*
 * Gives typed access to a layout whose LinearLayout root holds an image view and a text view.
 * inflate builds the tree and passes its root to bind, which collects the children and returns the
 * holder to the caller.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;


public final class SportOvalRectLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgGo;

    @NonNull
    public final LinearLayout linearGo;

    @NonNull
    public final TextView textGo;

    private SportOvalRectLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGo, @NonNull LinearLayout linearGo, @NonNull TextView textGo) {
        this.rootView = rootView;
        this.imgGo = imgGo;
        this.linearGo = linearGo;
        this.textGo = textGo;
    }

    /**
     * The root doubles as linearGo, so it is cast rather than searched for. Only img_go and
     * text_go are looked up, and id tracks whichever of those was checked last so the exception
     * names the missing one. As a result, rootView and linearGo refer to the same object.
     */
    @NonNull
    public static SportOvalRectLayoutBinding bind(@NonNull View view) {
        int id = R.id.img_go;
        ImageView imgGo = (ImageView) view.findViewById(id);
        if (imgGo != null) {
            LinearLayout linearGo = (LinearLayout) view;
            id = R.id.text_go;
            TextView textGo = (TextView) view.findViewById(id);
            if (textGo != null) {
                return new SportOvalRectLayoutBinding((LinearLayout) view, imgGo, linearGo, textGo);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SportOvalRectLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SportOvalRectLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching makes inflate return this layout's root, which bind needs.
        // With attachToParent true the root is added afterwards, so viewGroup must then be
        // non-null.
        View root = layoutInflater.inflate(R.layout.sport_oval_rect_layout, viewGroup, false);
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
