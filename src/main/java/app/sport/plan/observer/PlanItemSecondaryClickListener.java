/*
 * Forwards a tap on the secondary area of a plan step row to the adapter's onDaySelected callback,
 * passing that row's adapter position.
 */
package app.sport.plan.observer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.functions.Function1;

// 计划步骤列表项中次要点击区域的监听器
public final class PlanItemSecondaryClickListener implements View.OnClickListener {
    // 对 PlanStepAdapter 的引用
    public final PlanStepAdapter adapter;
    // 对 BaseViewHolder 的引用，用于获取当前点击项的位置
    public final BaseViewHolder holder;

    public PlanItemSecondaryClickListener(PlanStepAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        PlanStepAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        // 将点击项的位置回调给 Adapter 的次要监听
        Function1 listener = adapter.onDaySelected;
        // With no day callback set, the tap does nothing.
        if (listener != null) {
            // getAdapterPosition is evaluated at click time and may be RecyclerView.NO_POSITION
            // (-1) during a pending layout, so the receiver must handle -1.
            listener.invoke(holder.getAdapterPosition());
        }
    }
}
