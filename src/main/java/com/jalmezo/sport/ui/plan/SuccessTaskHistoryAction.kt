/*
 * Opens the plan history screen through the fragment's companion helper when invoked.
 */
package com.jalmezo.sport.ui.plan

class SuccessTaskHistoryAction(private val planFragment: PlanFragment) : Function0<Unit> {
    override fun invoke() {
        PlanFragment.openPlanHistory(planFragment)
    }
}
