/*
 * Wraps a music-control layout and holds typed references to its play button, play-mode icon, next
 * icon and track-name text. Callers either pass an existing view to bind or call an inflate
 * overload, which builds the view tree and then hands its root to bind. The resulting object
 * exposes those views as final fields and the root through getRoot.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;


public final class SportMusicControlLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPlayBtn;

    @NonNull
    public final ImageView ivPlayMode;

    @NonNull
    public final ImageView ivPlayNext;

    @NonNull
    public final TextView tvMusicName;

    private SportMusicControlLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlayBtn, @NonNull ImageView ivPlayMode, @NonNull ImageView ivPlayNext, @NonNull TextView tvMusicName) {
        this.rootView = rootView;
        this.ivPlayBtn = ivPlayBtn;
        this.ivPlayMode = ivPlayMode;
        this.ivPlayNext = ivPlayNext;
        this.tvMusicName = tvMusicName;
    }

    /**
     * Looks up each child in a fixed order and stops at the first one that is absent. id is
     * reassigned before every lookup, so it always holds the ID just searched: if ivPlayMode is
     * missing, the exception names ivPlayMode. The view itself is cast to ConstraintLayout, which
     * throws ClassCastException for any other root type.
     */
    @NonNull
    public static SportMusicControlLayoutBinding bind(@NonNull View view) {
        int id = R.id.ivPlayBtn;
        ImageView ivPlayBtn = (ImageView) view.findViewById(id);
        if (ivPlayBtn != null) {
            id = R.id.ivPlayMode;
            ImageView ivPlayMode = (ImageView) view.findViewById(id);
            if (ivPlayMode != null) {
                id = R.id.ivPlayNext;
                ImageView ivPlayNext = (ImageView) view.findViewById(id);
                if (ivPlayNext != null) {
                    id = R.id.tvMusicName;
                    TextView tvMusicName = (TextView) view.findViewById(id);
                    if (tvMusicName != null) {
                        return new SportMusicControlLayoutBinding((ConstraintLayout) view, ivPlayBtn, ivPlayMode, ivPlayNext, tvMusicName);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SportMusicControlLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SportMusicControlLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so the root gets layout params suited to it. Attaching is left
        // false so inflate returns this layout's root rather than the parent. Attaching is then
        // done by hand, so attachToParent true needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.sport_music_control_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
