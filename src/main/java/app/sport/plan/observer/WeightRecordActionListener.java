/*
 * Load-more hook for the weight record list: each time the adapter asks for more items, it calls
 * loadRecords on the owning WeightRecordActivity.
 */
package app.sport.plan.observer;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jalmezo.sport.ui.plan.WeightRecordActivity;

public final class WeightRecordActionListener implements OnLoadMoreListener {
    public final WeightRecordActivity activity;

    public WeightRecordActionListener(WeightRecordActivity weightRecordActivity) {
        this.activity = weightRecordActivity;
    }

    @Override
    public final void onLoadMore() {
        WeightRecordActivity activity = this.activity;
        int classInit = WeightRecordActivity.DEFAULT_ID;
        // All paging state lives in the activity; this listener holds none.
        activity.loadRecords();
    }
}
