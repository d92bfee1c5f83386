package app.sport.competition;

import b.a.a.a.a.f.f_2;

import com.jalmezo.sport.ui.competition.FriendsListActivity;

public final class FriendsRefreshListener implements f_2 {
    public final FriendsListActivity activity;

    public FriendsRefreshListener(FriendsListActivity activity) {
        this.activity = activity;
    }

    /**
     * Refresh callback. Each trigger reloads the friends list through the activity.
     */
    @Override
    public final void a() {
        activity.loadFriends();
    }
}
