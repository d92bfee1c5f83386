/*
 * Applies each emitted page of buddies to a BuddyFragment's list. Every emission stamps
 * lastRefreshTime, logs the time since startTime, stops the swipe-refresh spinner and re-enables
 * load-more. The fragment's pageIndex then decides whether the page replaces or extends the
 * adapter's rows, and the page's size decides how load-more finishes.
 */
package app.sport.competition;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.request.PageInfoKt;
import com.jalmezo.sport.ui.competition.BuddyFragment;

import java.util.List;

public final class BuddyListObserver implements Observer {
    public final BuddyFragment fragment;

    public BuddyListObserver(BuddyFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onChanged(Object o) {
        BuddyFragment fragment = this.fragment;
        List list = (List) o;
        fragment.lastRefreshTime = System.currentTimeMillis();
        Log.e("time", String.valueOf(fragment.lastRefreshTime - fragment.startTime));
        ((SwipeRefreshLayout) fragment._$_findCachedViewById(R.id.swipeRefreshLayout)).setRefreshing(false);
        fragment.adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Page 1 is a fresh load or refresh, so its rows replace whatever the adapter held. A null
        // or empty first page instead clears the adapter and shows empty_layout.
        if (fragment.pageIndex == 1) {
            if (list == null || list.isEmpty()) {
                View view = fragment.getLayoutInflater().inflate(R.layout.empty_layout, null);
                BaseQuickAdapter adapter = fragment.adapter;
                adapter.setList(null);
                adapter.setEmptyView(view);
            } else {
                fragment.adapter.setList(list);
            }
        } else {
            BaseQuickAdapter adapter = fragment.adapter;
            adapter.addData(list);
        }
        // a page shorter than the page size means there is nothing more to load
        if (list == null || list.size() < PageInfoKt.getPAGE_SIZE()) {
            // Example: with a page size of 20, a 20-item page calls loadMoreComplete, while 19
            // items or a null list end loading.
            fragment.adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            fragment.adapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
