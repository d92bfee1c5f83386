/*
 * Delivers a loaded history list to the WorkoutHistoryListActivity: it stops the pull-to-refresh
 * spinner, then hands the list to the activity's lazily created adapter.
 */
package app.sport.workout;

import androidx.lifecycle.Observer;

import com.garvefen.base.ui.base.vb.BaseListAdapter;
import com.jalmezo.sport.ui.workout.WorkoutHistoryListActivity;

import java.util.List;

public final class WorkoutHistoryObserver implements Observer {
    public final WorkoutHistoryListActivity historyActivity;

    public WorkoutHistoryObserver(WorkoutHistoryListActivity historyActivity) {
        this.historyActivity = historyActivity;
    }

    @Override
    public final void onChanged(Object list) {
        WorkoutHistoryListActivity historyActivity = this.historyActivity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(historyActivity, "this$0");
        // Done first, so the spinner stops even if the null check below throws on a null list.
        historyActivity.getMBinding().workoutDumbbellHistoryList.baseLayoutSrl.setRefreshing(false);
        // getValue builds the adapter on first access and reuses it afterwards.
        BaseListAdapter adapter = (WorkoutHistoryListAdapter) historyActivity.adapterLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((List) list, "it");
        adapter.setData((List) list);
    }
}
