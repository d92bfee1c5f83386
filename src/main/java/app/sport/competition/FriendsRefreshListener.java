/*
 * Forwards each load-more request from the list to FriendsListActivity.loadFriends; the listener
 * keeps no state of its own.
 */
package app.sport.competition;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.jalmezo.sport.ui.competition.FriendsListActivity;

public final class FriendsRefreshListener implements OnLoadMoreListener {
    public final FriendsListActivity activity;

    public FriendsRefreshListener(FriendsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        activity.loadFriends();
    }
}
