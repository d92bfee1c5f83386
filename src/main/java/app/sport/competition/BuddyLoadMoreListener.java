/*
 * Load-more callback that raises the fragment's pageIndex by one and then calls fetchFriends. The
 * increment comes first, so the fetch runs with the new value, e.g. page 1 becomes 2.
 */
package app.sport.competition;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.jalmezo.sport.ui.competition.BuddyFragment;

public final class BuddyLoadMoreListener implements OnLoadMoreListener {
    public final BuddyFragment fragment;

    public BuddyLoadMoreListener(BuddyFragment buddyFragment) {
        this.fragment = buddyFragment;
    }

    @Override
    public final void onLoadMore() {
        BuddyFragment receiver = this.fragment;
        receiver.pageIndex++;
        receiver.fetchFriends();
    }
}
