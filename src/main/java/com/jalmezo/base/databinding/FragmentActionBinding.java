/*
 * View binding for fragment_action. bind finds flContent, tvAction, tvCancel and tvDone in that
 * order under a LinearLayout root, stopping at the first one that is missing. inflate builds the
 * layout detached, adds it to the parent only on request, and then binds it.
 */
package com.jalmezo.base.databinding;

import com.jalmezo.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;


public final class FragmentActionBinding implements ViewBinding {
    public final FrameLayout flContent;
    private final LinearLayout rootView;
    public final TextView tvAction;
    public final TextView tvCancel;
    public final TextView tvDone;

    private FragmentActionBinding(
            LinearLayout rootView,
            FrameLayout flContent,
            TextView tvAction,
            TextView tvCancel,
            TextView tvDone
    ) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.tvAction = tvAction;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
    }

    public static FragmentActionBinding bind(View view) {
        // Each lookup first records its id, so the exception below can name the view that was not
        // found. For example, if tv_action is absent, the message names tv_action and tvCancel is
        // never searched.
        int id = R.id.fl_content;
        FrameLayout flContent = (FrameLayout) view.findViewById(id);
        if (flContent != null) {
            id = R.id.tv_action;
            TextView tvAction = (TextView) view.findViewById(id);
            if (tvAction != null) {
                id = R.id.tvCancel;
                TextView tvCancel = (TextView) view.findViewById(id);
                if (tvCancel != null) {
                    id = R.id.tvDone;
                    TextView tvDone = (TextView) view.findViewById(id);
                    if (tvDone != null) {
                        // All four children were found. The root is cast to LinearLayout, which
                        // the layout's top element must be.
                        return new FragmentActionBinding((LinearLayout) view, flContent, tvAction, tvCancel, tvDone);
                    }
                }
            }
        }
        // This is reached only through a failed lookup. id still holds that view's id, which
        // getResourceName turns into a name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentActionBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the XML root's layout params are not generated.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach, so the parent is used only for layout params, and
        // the addView below does any attaching.
        View inflate = layoutInflater.inflate(R.layout.fragment_action, viewGroup, false);
        // viewGroup must be non-null here, since addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
