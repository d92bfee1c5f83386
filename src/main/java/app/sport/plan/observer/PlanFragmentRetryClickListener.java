package app.sport.plan.observer;

import android.view.View;

import com.jalmezo.sport.ui.plan.PlanFragment;

public final class PlanFragmentRetryClickListener implements View.OnClickListener {
    public final PlanFragment planFragment;

    public PlanFragmentRetryClickListener(PlanFragment planFragment) {
        this.planFragment = planFragment;
    }

    /**
     * Retry does the same as PlanFragmentReloadClickListener: it opens the plan detail.
     */
    @Override public final void onClick(View view) {
        planFragment.navigateToPlanDetail();
    }
}
