/*
 * Makes the human-selection list single-choice. A click toggles the item at the captured position
 * and clears every other item. It then redraws the list and reports the captured bean with its new
 * state to the adapter's callback.
 */
package app.sport.workout;

import android.view.View;

public final class OptionSelectClickListener implements View.OnClickListener {

    public final WorkoutHumanAdapter adapter;
    public final WorkoutHumanAdapter.HumanBean bean;
    public final int position;

    public OptionSelectClickListener(WorkoutHumanAdapter adapter, WorkoutHumanAdapter.HumanBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        WorkoutHumanAdapter adapter = this.adapter;
        WorkoutHumanAdapter.HumanBean bean = this.bean;
        int position = this.position;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "$bean");
        kotlin.jvm.functions.Function2 callback = adapter.callback;

        //开始改造数据
        Iterable<WorkoutHumanAdapter.HumanBean> mList = adapter.getMList();
        // Stays false unless the loop reaches position. For example, with three items and item 1
        // selected, clicking position 1 leaves all items false and reports false, while clicking
        // position 0 sets only item 0 and reports true. If mList is null nothing changes; if
        // position is outside the list every item is cleared; both cases report false.
        boolean selected = false;
        if (mList != null) {
            int index = 0;
            for (Object o : mList) {
                int next = index + 1;
                // The counter is negative only after int overflow, where throwIndexOverflow
                // throws.
                if (index >= 0) {
                    WorkoutHumanAdapter.HumanBean be = (WorkoutHumanAdapter.HumanBean) o;
                    if (index == position) {
                        boolean z = !be.isSelected();
                        be.setSelected(z);
                        selected = z;
                    } else {
                        be.setSelected(false);
                    }
                } else {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                index = next;
            }
        }
        adapter.notifyDataSetChanged();
        //回调结果改变
        callback.invoke(bean, selected);
    }
}
