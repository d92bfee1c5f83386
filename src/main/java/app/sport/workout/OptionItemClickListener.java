/*
 * Forwards a click on a history row to the WorkoutHistoryListAdapter's callback, passing the
 * HistoryGroup captured for that row.
 */
package app.sport.workout;

import android.view.View;

public final class OptionItemClickListener implements View.OnClickListener {

    public final WorkoutHistoryListAdapter listAdapter;
    public final WorkoutHistoryListAdapter.HistoryGroup bean;

    public OptionItemClickListener(WorkoutHistoryListAdapter listAdapter, WorkoutHistoryListAdapter.HistoryGroup bean) {
        this.listAdapter = listAdapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        WorkoutHistoryListAdapter listAdapter = this.listAdapter;
        WorkoutHistoryListAdapter.HistoryGroup bean = this.bean;
        // These checks throw if either captured reference is null, so the callback never runs with
        // a null group.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listAdapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "$bean");
        listAdapter.callback.invoke(bean);
    }
}
