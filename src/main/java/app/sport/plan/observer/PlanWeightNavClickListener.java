/*
 * Click handler that opens the plan weight screen for the plan fragment's current plan, passing
 * the id under the key plan_id.
 */
package app.sport.plan.observer;

import android.view.View;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.ui.plan.PlanFragment;

import kotlin.Pair;

public final class PlanWeightNavClickListener implements View.OnClickListener {
    public final PlanFragment planFragment;

    public PlanWeightNavClickListener(PlanFragment planFragment) {
        this.planFragment = planFragment;
    }

    @Override public final void onClick(View view) {
        Integer planId = planFragment.planId;
        // No navigation happens while the fragment has no plan id.
        if (planId != null) {
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair<>("plan_id", planId);
            ExtKt.navigation(planFragment, "/plan/weight", pairs);
        }
    }
}
