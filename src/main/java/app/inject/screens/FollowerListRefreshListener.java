/*
 * Pull-to-refresh for the follower list: it disables load-more, resets paging, scrolls to the top
 * and requests data again.
 */
package app.inject.screens;

import com.jalmezo.sport.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalmezo.sport.ui.user.FollowerListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FollowerListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FollowerListActivity activity;

    @Override
    public final void onRefresh() {
        FollowerListActivity activity = this.activity;
        int defaultPosition = FollowerListActivity.defaultPosition;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Load-more is turned off before the page reset, so the list restarts cleanly from the
        // first page.
        activity.getAdapter().getLoadMoreModule().setEnableLoadMore(false);
        // The reset must come before requestData, which reads pageInfo to choose the page.
        activity.pageInfo.reset();
        ((RecyclerView) activity._$_findCachedViewById(R.id.rv_follower)).smoothScrollToPosition(0);
        // Data is requested last, after the scroll is started.
        activity.requestData();
    }

    public FollowerListRefreshListener(FollowerListActivity activity) {
        this.activity = activity;
    }
}
