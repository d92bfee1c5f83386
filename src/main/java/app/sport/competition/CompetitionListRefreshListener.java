/*
 * Handles pull-to-refresh on the competition list: it turns load-more off, resets the page info,
 * shows the spinner and fetches again. Load-more stays off until CompetitionListObserver receives
 * the result and turns it back on.
 */
package app.sport.competition;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.competition.CompetitionListFragment;

public final class CompetitionListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final CompetitionListFragment fragment;

    public CompetitionListRefreshListener(CompetitionListFragment competitionListFragment) {
        this.fragment = competitionListFragment;
    }

    @Override
    public final void onRefresh() {
        CompetitionListFragment fragment = this.fragment;
        fragment.adapter.getLoadMoreModule().setEnableLoadMore(false);
        fragment.pageInfo.reset();
        ((SwipeRefreshLayout) fragment._$_findCachedViewById(R.id.swipeRefreshLayout)).setRefreshing(true);
        fragment.fetchRoomList();
    }
}
