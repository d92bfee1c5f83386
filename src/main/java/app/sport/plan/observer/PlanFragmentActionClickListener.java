/*
 * Click handler on the plan screen that starts plan creation by calling the fragment's
 * navigateToCreatePlan.
 */
package app.sport.plan.observer;

import android.view.View;

import com.jalmezo.sport.ui.plan.PlanFragment;

public final class PlanFragmentActionClickListener implements View.OnClickListener {
    public final PlanFragment planFragment;

    public PlanFragmentActionClickListener(PlanFragment planFragment) {
        this.planFragment = planFragment;
    }

    @Override public final void onClick(View view) {
        planFragment.navigateToCreatePlan();
    }
}
