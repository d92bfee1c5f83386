/*
 * Reacts to any emitted value, ignoring its content, by asking the activity's view model to reload
 * the plan overview for the activity's current plan id.
 */
package app.sport.plan.observer;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.plan.MineWeightActivity;

// 收到请求结果后让 MineWeightActivity 重新加载数据的观察器
public final class MineWeightObserver implements Observer {
    // 持有外部 MineWeightActivity 的引用
    public final MineWeightActivity activity;

    public MineWeightObserver(MineWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MineWeightActivity activity = this.activity;
        // planId is read at each emission, so a plan id changed on the activity is used on the
        // next reload.
        activity.getViewModel().overviewPlan(activity.planId);
    }
}
