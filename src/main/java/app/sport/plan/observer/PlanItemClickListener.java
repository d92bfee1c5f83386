/*
 * Forwards a tap on a row of the plan step list to the adapter's onWeekSelected callback, passing
 * that row's adapter position.
 */
package app.sport.plan.observer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.functions.Function1;

// 计划步骤列表项的点击监听器
public final class PlanItemClickListener implements View.OnClickListener {
    // 对 PlanStepAdapter 的引用
    public final PlanStepAdapter adapter;
    // 对 BaseViewHolder 的引用，用于获取当前点击项的位置
    public final BaseViewHolder holder;

    public PlanItemClickListener(PlanStepAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        PlanStepAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        // 将点击项的位置回调给 Adapter 的监听
        Function1 listener = adapter.onWeekSelected;
        // The callback field may be unset; in that case the tap is ignored.
        if (listener != null) {
            // The position is read at click time, not at bind time, so a row moved by later
            // inserts reports its current index. It can be RecyclerView.NO_POSITION (-1) while a
            // layout update is pending.
            listener.invoke(holder.getAdapterPosition());
        }
    }
}
