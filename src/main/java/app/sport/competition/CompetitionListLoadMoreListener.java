/*
 * Handles a load-more request for the competition list: it advances the fragment's page info to
 * the next page and then calls fetchRoomList again on the same fragment.
 */
package app.sport.competition;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jalmezo.sport.ui.competition.CompetitionListFragment;

public final class CompetitionListLoadMoreListener implements OnLoadMoreListener {

    public final CompetitionListFragment fragment;

    public CompetitionListLoadMoreListener(CompetitionListFragment competitionListFragment) {
        this.fragment = competitionListFragment;
    }

    @Override
    public final void onLoadMore() {
        CompetitionListFragment fragment = this.fragment;
        fragment.pageInfo.nextPage();
        fragment.fetchRoomList();
    }
}
