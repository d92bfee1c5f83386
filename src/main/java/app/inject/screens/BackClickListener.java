/*
 * Back button on the user screen: it finishes the activity hosting the fragment.
 */
package app.inject.screens;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalmezo.sport.ui.user.UserFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final UserFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int defaultFlag = UserFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.getActivity();
        // getActivity returns null when the fragment is detached, and the click then does nothing.
        if (activity != null) {
            activity.finish();
        }
    }

    public BackClickListener(UserFragment fragment) {
        this.fragment = fragment;
    }
}
