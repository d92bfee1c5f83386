/*
 * Click handler for one week row of the step plan list. It makes that row the only selected week,
 * reports its position to the adapter's week listener, and redraws the list. Clicks on weeks whose
 * state is not 0 or 1 change nothing.
 */
package app.sport.plan.observer;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.data.api.response.PlanStepDetailResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeekDetailClickListener implements View.OnClickListener {
    public final PlanStepDetailResponse.WeekDetail item;
    public final StepWeekAdapter adapter;
    public final BaseViewHolder holder;

    public WeekDetailClickListener(PlanStepDetailResponse.WeekDetail weekDetail, StepWeekAdapter stepWeekAdapter, BaseViewHolder baseViewHolder) {
        this.item = weekDetail;
        this.adapter = stepWeekAdapter;
        this.holder = baseViewHolder;
    }

    @Override public final void onClick(View view) {
        // Only weeks in state 0 or 1 can be selected
        if (item.getState() == 0 || item.getState() == 1) {
            // Every week is rewritten, so after the loop exactly the clicked row is selected. If
            // the position is NO_POSITION (-1), no row matches and all are cleared.
            int size = adapter.getData().size();
            for (int i = 0; i < size; i++) {
                ((PlanStepDetailResponse.WeekDetail) adapter.getData().get(i)).setSelected(holder.getAdapterPosition() == i);
            }
            // The listener is optional. When it is set, it receives the same position used for the
            // selection.
            Function1<Integer, Unit> listener = adapter.getOnWeekClickListener();
            if (listener != null) {
                listener.invoke(holder.getAdapterPosition());
            }
            // The full list is redrawn because both the old and the new selected rows change.
            adapter.notifyDataSetChanged();
        }
    }
}
