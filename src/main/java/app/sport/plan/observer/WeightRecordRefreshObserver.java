/*
 * On every emission of the observed resource, requests the weight records and the plan overview
 * again for the activity's current plan id.
 */
package app.sport.plan.observer;

import androidx.lifecycle.Observer;

import com.jalmezo.base.data.response.Resource;
import com.jalmezo.sport.data.api.request.WeightRecordRequest;
import com.jalmezo.sport.ui.plan.MineWeightActivity;

public final class WeightRecordRefreshObserver implements Observer {
    public final MineWeightActivity activity;

    public WeightRecordRefreshObserver(MineWeightActivity mineWeightActivity) {
        this.activity = mineWeightActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MineWeightActivity activity = this.activity;
        // The resource's contents are not inspected; any emission triggers both requests.
        Resource resource = (Resource) obj;
        int classInit = MineWeightActivity.defaultIndex;
        activity.getViewModel().getWeightRecord(new WeightRecordRequest(activity.planId));
        activity.getViewModel().overviewPlan(activity.planId);
    }
}
