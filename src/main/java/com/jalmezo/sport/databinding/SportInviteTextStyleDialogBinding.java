/*
 * Holds a ConstraintLayout root and its tabText TextView for a dialog layout. Both inflate
 * overloads end in bind, which looks the child up once so callers read the field rather than
 * searching the view tree again.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;


public final class SportInviteTextStyleDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tabText;

    private SportInviteTextStyleDialogBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.tabText = textView;
    }

    public static SportInviteTextStyleDialogBinding bind(View view) {
        int id = R.id.tabText;
        // findViewById searches the view and its descendants; when tabText is absent, the
        // exception carries its full resource name.
        TextView textView = (TextView) view.findViewById(id);
        if (textView != null) {
            return new SportInviteTextStyleDialogBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SportInviteTextStyleDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SportInviteTextStyleDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so viewGroup only supplies layout parameters; when z is true the
        // view is added afterwards, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.sport_invite_text_style_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
