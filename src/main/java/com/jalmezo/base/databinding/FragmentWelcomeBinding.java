/*
 * View binding for fragment_welcome. bind finds tvSignIn, tvSignUp and tvWelcome in that order
 * under a LinearLayout root and fails on the first one absent. inflate builds the layout detached,
 * optionally adds it to the parent, then binds it.
 */
package com.jalmezo.base.databinding;

import com.jalmezo.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;


public final class FragmentWelcomeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvSignIn;
    public final TextView tvSignUp;
    public final TextView tvWelcome;

    private FragmentWelcomeBinding(
            LinearLayout rootView,
            TextView tvSignIn,
            TextView tvSignUp,
            TextView tvWelcome
    ) {
        this.rootView = rootView;
        this.tvSignIn = tvSignIn;
        this.tvSignUp = tvSignUp;
        this.tvWelcome = tvWelcome;
    }

    public static FragmentWelcomeBinding bind(View view) {
        // id is updated before every lookup, so a failed lookup leaves the missing view's id for
        // the error message. The later views are then skipped.
        int id = R.id.tvSignIn;
        TextView tvSignIn = (TextView) view.findViewById(id);
        if (tvSignIn != null) {
            id = R.id.tvSignUp;
            TextView tvSignUp = (TextView) view.findViewById(id);
            if (tvSignUp != null) {
                id = R.id.tvWelcome;
                TextView tvWelcome = (TextView) view.findViewById(id);
                if (tvWelcome != null) {
                    // The root cast requires the layout's top element to be a LinearLayout.
                    return new FragmentWelcomeBinding((LinearLayout) view, tvSignIn, tvSignUp, tvWelcome);
                }
            }
        }
        // This is reached only when a required child is missing. The message carries that child's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentWelcomeBinding inflate(LayoutInflater layoutInflater) {
        // Passing a null parent means no layout params are generated from the XML root.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentWelcomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is attached only through the addView below, which needs a non-null viewGroup
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_welcome, viewGroup, false);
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
