package app.sport.competition;

import b.a.a.a.a.f.f_2;

import com.jalmezo.sport.ui.competition.BuddyFragment;

public final class BuddyLoadMoreListener implements f_2 {
    public final BuddyFragment fragment;

    public BuddyLoadMoreListener(BuddyFragment buddyFragment) {
        this.fragment = buddyFragment;
    }

    @Override
    public final void a() {
        BuddyFragment receiver = this.fragment;
        // The page number goes up before fetching, so fetchFriends requests the next page.
        receiver.pageIndex++;
        receiver.fetchFriends();
    }
}
