/*
 * On click, opens the /plan/weightRecord route from MineWeightActivity, passing the activity's
 * plan id and original start date as navigation extras.
 */
package app.sport.plan.observer;

import android.view.View;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.ui.plan.MineWeightActivity;

import kotlin.Pair;

public final class WeightRecordNavigationClickListener implements View.OnClickListener {
    public final MineWeightActivity activity;

    public WeightRecordNavigationClickListener(MineWeightActivity mineWeightActivity) {
        this.activity = mineWeightActivity;
    }

    @Override
    public final void onClick(View view) {
        MineWeightActivity activity = this.activity;
        int classInit = MineWeightActivity.defaultIndex;
        // Two extras under the keys plan_id and start_time; the keys must match what the
        // destination screen reads.
        Pair[] pairs = new Pair[2];
        // planId is a boxed Integer, so it is passed through as null when no plan id is set.
        Integer planId = activity.planId;
        pairs[0] = new Pair<>("plan_id", planId);
        String startTime = activity.getOriginDate();
        pairs[1] = new Pair<>("start_time", startTime);
        ExtKt.navigation(activity, "/plan/weightRecord", pairs);
    }
}
