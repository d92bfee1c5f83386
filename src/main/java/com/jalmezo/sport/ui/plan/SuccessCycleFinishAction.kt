/*
 * Finishes the fragment's current plan via its view model, skipping when planId is null.
 */
package com.jalmezo.sport.ui.plan

class SuccessCycleFinishAction(private val planFragment: PlanFragment) : Function0<Unit> {
    override fun invoke() {
        planFragment.planId?.let {
            planFragment.viewModel.finishPlan(it)
        }
    }
}
