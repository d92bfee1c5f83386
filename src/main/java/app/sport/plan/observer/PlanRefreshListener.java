/*
 * Starts a reload of the daily plan through the view model's planDaily whenever the plan screen is
 * swiped to refresh.
 */
package app.sport.plan.observer;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalmezo.sport.ui.plan.PlanFragment;

//PlanFragment
public final class PlanRefreshListener implements SwipeRefreshLayout.OnRefreshListener {


    public final PlanFragment fragment;

    public PlanRefreshListener(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        PlanFragment fragment = this.fragment;
        int initialValue = PlanFragment.INITIAL_VALUE;
        fragment.getViewModel().planDaily();
    }
}
