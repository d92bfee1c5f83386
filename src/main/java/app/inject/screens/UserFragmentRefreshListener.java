/*
 * Swipe-to-refresh callback that forwards each pull gesture to refreshData on the UserFragment
 * passed in. It keeps no state and does no work of its own.
 */
package app.inject.screens;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalmezo.sport.ui.user.UserFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UserFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final UserFragment fragment;

    public UserFragmentRefreshListener(UserFragment userFragment) {
        this.fragment = userFragment;
    }

    @Override
    public final void onRefresh() {
        UserFragment userFragment = this.fragment;
        Intrinsics.checkNotNullParameter(userFragment, "this$0");
        userFragment.refreshData();
    }
}
