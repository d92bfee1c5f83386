/*
 * Binds the standard_rpm_layout layout, a LinearLayout root with an image view and a text view, to
 * typed fields. inflate creates the tree and passes it to bind. bind requires both children and
 * otherwise throws, naming the missing id.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class StandardRpmLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSetStandardRpm;

    @NonNull
    public final TextView tvStandardRpm;

    private StandardRpmLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSetStandardRpm, @NonNull TextView tvStandardRpm) {
        this.rootView = rootView;
        this.ivSetStandardRpm = ivSetStandardRpm;
        this.tvStandardRpm = tvStandardRpm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StandardRpmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StandardRpmLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root, not parent, is returned. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.standard_rpm_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StandardRpmLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ivSetStandardRpm is looked up first, so if both children are absent the error names
            // it.
            id = R.id.ivSetStandardRpm;
            ImageView ivSetStandardRpm = rootView.findViewById(id);
            if (ivSetStandardRpm == null) {
                break missingId;
            }

            id = R.id.tvStandardRpm;
            TextView tvStandardRpm = rootView.findViewById(id);
            if (tvStandardRpm == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a different root type fails at this cast, after
            // both lookups have succeeded.
            return new StandardRpmLayoutBinding((LinearLayout) rootView, ivSetStandardRpm,
                    tvStandardRpm);
        }
        // id holds whichever of the two lookups returned null, and getResourceName turns it into a
        // readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
