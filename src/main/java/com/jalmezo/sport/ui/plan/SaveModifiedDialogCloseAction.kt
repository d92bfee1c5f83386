/*
 * Finishes the hosting activity, if attached, without saving anything.
 */
package com.jalmezo.sport.ui.plan

class SaveModifiedDialogCloseAction(private val adjustPlanFragment: AdjustPlanFragment) : () -> Unit {
    override fun invoke() {
        adjustPlanFragment.activity?.finish()
    }
}
