/*
 * A callback with no arguments that reloads the fragment's sport data for its currentYear and
 * currentMonth, then shows them in tvYM as year-month.
 */
package com.jalmezo.sport.ui.user

class CalendarDialogConfirm(private val fragment: UserFragment) : () -> Unit {
    override fun invoke() {
        val flag = UserFragment.DEFAULT_FLAG
        fragment.viewModel.getSportOfMonth(fragment.currentYear, fragment.currentMonth,fragment.userId!!)
        fragment.mBinding.tvYM.text = "${fragment.currentYear}-${fragment.currentMonth}"
    }
}
