/*
 * Opens the weight screen for the current plan from the plan detail activity. It passes the plan
 * id under "plan_id" to the "/plan/weight" route through ExtKt.navigation.
 */
package app.sport.plan.observer;

import android.view.View;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.ui.plan.PlanDetailActivity;

import kotlin.Pair;

//PlanDetailActivity
public final class PlanWeightClickListener implements View.OnClickListener {

    public final PlanDetailActivity activity;

    public PlanWeightClickListener(PlanDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View it) {
        PlanDetailActivity activity = this.activity;
        int emptyValue = PlanDetailActivity.EMPTY_VALUE;
        // A plan id of 0 is treated as no plan, and the click then does nothing.
        if (activity.getPlanId() != 0) {
            ExtKt.navigation(activity, "/plan/weight", new Pair("plan_id", activity.getPlanId()));
        }
    }


}
