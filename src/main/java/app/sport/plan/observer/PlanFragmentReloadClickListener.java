/*
 * Click handler on the plan screen. It holds only the fragment reference and forwards the click to
 * navigateToPlanDetail.
 */
package app.sport.plan.observer;

import android.view.View;

import com.jalmezo.sport.ui.plan.PlanFragment;

public final class PlanFragmentReloadClickListener implements View.OnClickListener {
    public final PlanFragment planFragment;

    public PlanFragmentReloadClickListener(PlanFragment planFragment) {
        this.planFragment = planFragment;
    }

    /**
     * Same action as PlanFragmentRetryClickListener: both only open the plan detail.
     */
    @Override public final void onClick(View view) {
        planFragment.navigateToPlanDetail();
    }
}
