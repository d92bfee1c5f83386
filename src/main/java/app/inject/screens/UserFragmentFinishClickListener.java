/*
 * Click handler that closes the activity hosting the held UserFragment. When the fragment is not
 * attached, getActivity returns null and the click is ignored, instead of throwing as
 * requireActivity would.
 */
package app.inject.screens;

import android.app.Activity;
import android.view.View;

import com.jalmezo.sport.ui.user.UserFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UserFragmentFinishClickListener implements View.OnClickListener {
    public final UserFragment fragment;

    public UserFragmentFinishClickListener(UserFragment userFragment) {
        this.fragment = userFragment;
    }

    @Override
    public final void onClick(View view) {
        UserFragment userFragment = this.fragment;
        Intrinsics.checkNotNullParameter(userFragment, "this$0");
        Activity activity = userFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
