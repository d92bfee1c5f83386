/*
 * Load-more callback for the follower list. Each time the list asks for more rows, it calls
 * requestData on the held activity, which does the loading; this class keeps no state of its own.
 */
package app.inject.screens;

import com.jalmezo.sport.ui.user.FollowerListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FollowerRefreshListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final FollowerListActivity activity;

    public FollowerRefreshListener(FollowerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        FollowerListActivity followerListActivity = this.activity;
        Intrinsics.checkNotNullParameter(followerListActivity, "this$0");
        followerListActivity.requestData();
    }
}
