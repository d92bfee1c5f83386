/*
 * Pull-to-refresh callback that restarts the friend list. It turns off load-more, resets pageIndex
 * to 1, shows the refresh spinner and then fetches.
 */
package app.sport.competition;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.competition.BuddyFragment;

public final class BuddyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BuddyFragment fragment;

    public BuddyRefreshListener(BuddyFragment buddyFragment) {
        this.fragment = buddyFragment;
    }

    @Override
    public final void onRefresh() {
        BuddyFragment receiver = this.fragment;
        receiver.adapter.getLoadMoreModule().setEnableLoadMore(false);
        // Reset before fetchFriends, the reverse of the load-more listener's increment, so the
        // fetch runs with page 1.
        receiver.pageIndex = 1;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) receiver._$_findCachedViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setRefreshing(true);
        receiver.fetchFriends();
    }
}
